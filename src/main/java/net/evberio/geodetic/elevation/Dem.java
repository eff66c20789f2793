package net.evberio.geodetic.elevation;

import net.evberio.geodetic.Location;

/**
 * Digital elevation model interface
 */
public interface Dem {
    /**
     * @param location geographical location to get elevation for
     * @return elevation above global sea level
     * @throws IllegalArgumentException if invalid location is requested by user
     * @throws DemException             on digital elevation model read errors
     */
    double getElevation(Location location);

    /**
     * @param height height to check
     * @return true if height is not a valid elevation value, false otherwise
     */
    boolean isInvalid(double height);

    /**
     * Closes DEM and releases resources if any
     */
    void close();
}
