package net.evberio.geodetic;

/**
 * Geodetic converter interface
 */
public interface GeodeticConverter {
    /**
     * Provides conversion from one geodetic system into another
     *
     * @param from location in source system
     * @return location in the system of converter
     */
    Location convert(Location from);
}
