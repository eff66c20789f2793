package net.evberio.geodetic;

/**
 * Geodetic systems, each with the parameters of its reference ellipsoid
 */
public enum GeodeticSystem {
    /**
     * World Geodetic System 1984
     */
    WGS84(6378137, 1 / 298.257223563),
    /**
     * SK42 on the Krassovsky 1940 ellipsoid
     */
    SK42(6378245, 1 / 298.3);

    private final double semiMajorAxis;
    private final double e2;

    GeodeticSystem(double semiMajorAxis, double flattening) {
        this.semiMajorAxis = semiMajorAxis;
        this.e2 = flattening * (2 - flattening);
    }

    /**
     * @return semi-major axis of the ellipsoid in metres
     */
    public double getSemiMajorAxis() {
        return semiMajorAxis;
    }

    /**
     * @return first eccentricity squared of the ellipsoid
     */
    public double getE2() {
        return e2;
    }
}
