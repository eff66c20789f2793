/*
 * Value type pairing a geodetic system with a position in it; every field is final and set only by
 * the constructor, so a Location never changes after it is built.
 */
package net.evberio.geodetic;

/**
 * Immutable location in a geodetic system: latitude and longitude in degrees, altitude in metres.
 */
public class Location {
    private final GeodeticSystem geodeticSystem;
    private final double latitude;
    private final double longitude;
    private final double altitude;

    /**
     * No ranges are checked here; callers such as the elevation reader check the values
     * themselves.
     */
    public Location(GeodeticSystem geodeticSystem, double latitude, double longitude, double altitude) {
        this.geodeticSystem = geodeticSystem;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public GeodeticSystem getGeodeticSystem() {
        return geodeticSystem;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }
}
