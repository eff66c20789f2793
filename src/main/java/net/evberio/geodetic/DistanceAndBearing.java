/*
 * Immutable value holding a distance with an initial and a final bearing, in the same units they
 * are given. Both bearings are wrapped by normalize during construction, so equals, hashCode and
 * toString all see the wrapped values.
 */
package net.evberio.geodetic;

public class DistanceAndBearing {
    private static final int FULL_CIRCLE = 360;
    private final double distance;
    private final double initialBearing;
    private final double finalBearing;

    public DistanceAndBearing(double distance, double initialBearing, double finalBearing) {
        this.distance = distance;
        this.initialBearing = normalize(initialBearing);
        this.finalBearing = normalize(finalBearing);
    }

    public DistanceAndBearing(double distance, double initialBearing) {
        // The two-argument form stores a final bearing of 0.
        this(distance, initialBearing, 0);
    }

    /**
     * Adding a full turn before the remainder maps negative angles forward: -90 gives 270 and 450
     * gives 90. The result lies in [0, 360) only for inputs above -360, because Java's % keeps the
     * sign of the dividend.
     */
    private static double normalize(double bearing) {
        return (bearing + FULL_CIRCLE) % FULL_CIRCLE;
    }

    public double getDistance() {
        return distance;
    }

    public double getInitialBearing() {
        return initialBearing;
    }

    public double getFinalBearing() {
        return finalBearing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DistanceAndBearing that = (DistanceAndBearing) o;

        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // bit-based hashCode below.
        if (Double.compare(that.distance, distance) != 0) return false;
        if (Double.compare(that.finalBearing, finalBearing) != 0) return false;
        if (Double.compare(that.initialBearing, initialBearing) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(distance);
        // Folds each 64-bit pattern into an int the same way Double.hashCode does.
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(initialBearing);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(finalBearing);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DistanceAndBearing{" +
                "distance=" + distance +
                ", initialBearing=" + initialBearing +
                ", finalBearing=" + finalBearing +
                '}';
    }
}
