/*
 * Converts a WGS84 location into SK42 by subtracting the corrections, all evaluated at the input
 * WGS84 point.
 */
package net.evberio.geodetic.converters;

import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;

/**
 * Converts WGS84 into SK42
 */
public class Wgs84ToSk42Converter extends Wgs84Sk42Common {

    /**
     * Arc seconds in one degree.
     */
    private static final int SECONDS_PER_DEGREE = 60 * 60;

    @Override
    public Location convert(Location from) {
        assertGeodeticSystem(from, GeodeticSystem.WGS84);
        // The corrections are arc seconds, so dividing by 3600 gives degrees: for example, 36 arc
        // seconds becomes 0.01 degree.
        double newLat = from.getLatitude() - dLat(from) / SECONDS_PER_DEGREE;
        double newLon = from.getLongitude() - dLon(from) / SECONDS_PER_DEGREE;
        double newAlt = from.getAltitude() - dAlt(from);

        return new Location(GeodeticSystem.SK42, newLat, newLon, newAlt);
    }
}
