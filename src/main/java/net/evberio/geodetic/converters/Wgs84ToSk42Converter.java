package net.evberio.geodetic.converters;

import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;

/**
 * Converts WGS84 into SK42
 */
public class Wgs84ToSk42Converter extends Wgs84Sk42Common {

    /**
     * Holds 3600, the arc seconds per degree.
     */
    private static final int MINUTES = 60 * 60;

    @Override
    public Location convert(Location from) {
        assertGeodeticSystem(from, GeodeticSystem.WGS84);
        // Shifts come back in arc seconds; dividing by 3600 makes them degrees.
        double newLat = from.getLatitude() - dLat(from) / MINUTES;
        double newLon = from.getLongitude() - dLon(from) / MINUTES;
        double newAlt = from.getAltitude() - dAlt(from);

        return new Location(GeodeticSystem.SK42, newLat, newLon, newAlt);
    }
}
