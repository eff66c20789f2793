/*
 * Shared by the WGS84/SK42 converters, this computes datum-shift corrections at a point. Each
 * correction is built from the mean of the two ellipsoids, the differences between them and a
 * fixed translation. dLat and dLon return arc seconds and dAlt returns length in the axes' unit. A
 * subclass checks the input system and then applies all three corrections evaluated at the input
 * point.
 */
package net.evberio.geodetic.converters;

import net.evberio.geodetic.GeodeticConverter;
import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.tan;
import static java.lang.Math.toRadians;

/**
 * Common parameters and formulas for conversion between WGS84 and SK42
 */
public abstract class Wgs84Sk42Common implements GeodeticConverter {

    /**
     * One radian in arc seconds
     */
    protected static final double ro = 206264.8062;

    /**
     * The formulas use the mean axis and eccentricity squared, while da and de2 are WGS84 minus
     * SK42.
     */
    protected static final double a = (GeodeticSystem.WGS84.getSemiMajorAxis() + GeodeticSystem.SK42.getSemiMajorAxis()) / 2;
    protected static final double e2 = (GeodeticSystem.WGS84.getE2() + GeodeticSystem.SK42.getE2()) / 2;
    protected static final double da = GeodeticSystem.WGS84.getSemiMajorAxis() - GeodeticSystem.SK42.getSemiMajorAxis();
    protected static final double de2 = GeodeticSystem.WGS84.getE2() - GeodeticSystem.SK42.getE2();

    /**
     * The translation uses the same length unit as the axes. The rotations and scale are zero, so
     * every term they multiply adds nothing.
     */
    protected static final double dx = 23.92;
    protected static final double dy = -141.27;
    protected static final double dz = -80.9;
    protected static final double wx = 0;
    protected static final double wy = 0;
    protected static final double wz = 0;
    protected static final double ms = 0;

    public static double sq(double value) {
        return value * value;
    }

    /**
     * Rejects a location from any other system with IllegalArgumentException.
     */
    protected void assertGeodeticSystem(Location location, GeodeticSystem requiredSystem) {
        if (location.getGeodeticSystem() != requiredSystem) {
            throw new IllegalArgumentException(String.format("Expected coordinates in %s geodetic system", requiredSystem));
        }
    }

    protected double dLat(Location location) {
        double latr = toRadians(location.getLatitude());
        double lonr = toRadians(location.getLongitude());
        // M is the meridian radius of curvature and N the prime vertical radius from getN.
        double M = a * (1 - e2) / pow(1 - e2 * sq(sin(latr)), 1.5);
        double N = getN(latr);
        // Dividing the metric shift by M plus altitude gives radians, and ro turns that into arc
        // seconds.
        return ro / (M + location.getAltitude()) * (N / a * e2 * sin(latr) * cos(latr) * da + (sq(N) / sq(a) + 1) * N * sin(latr) * cos(latr) * de2 / 2 -
                (dx * cos(lonr) + dy * sin(lonr)) * sin(latr) + dz * cos(latr)) - wx * sin(lonr) * (1 + e2 * cos(2 * latr)) + wy * cos(lonr) * (1 + e2 * cos(2 * latr))
                - ms * e2 * sin(latr) * cos(latr);
    }

    protected double dLon(Location location) {
        double latr = toRadians(location.getLatitude());
        double lonr = toRadians(location.getLongitude());
        double N = getN(latr);
        // The divisor contains cos(latr), so at ±90 degrees latitude the result is not finite.
        return ro / ((N + location.getAltitude()) * cos(latr)) * (-dx * sin(lonr) + dy * cos(lonr)) + tan(latr) * (1 - e2) * (wx * cos(lonr) + wy * sin(lonr)) - wz;
    }

    protected double dAlt(Location location) {
        double latr = toRadians(location.getLatitude());
        double lonr = toRadians(location.getLongitude());
        double N = getN(latr);
        return -a / N * da +
                N * sq(sin(latr)) * de2 / 2 + (dx * cos(lonr) + dy * sin(lonr)) * cos(latr) + dz * sin(latr) - N * e2 * sin(latr) * cos(latr) * (wx * sin(lonr) - wy * cos(lonr))
                + (sq(a) / N + location.getAltitude()) * ms;
    }

    private double getN(double lat) {
        return a * pow(1 - e2 * sq(sin(lat)), -0.5);
    }

}
