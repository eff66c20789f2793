package net.evberio.geodetic.elevation.common;

import net.evberio.geodetic.Location;

/**
 * Finds the one-degree tile that holds a location and the nearest sample in it. A tile is named by
 * its south-west corner, e.g. N45E006; its samples form a square grid of maxPosition a side, rows
 * from the north edge to the south edge, columns from west to east.
 */
public class DemCoordsConverter {

    private static final int SECONDS_PER_DEGREE = 60 * 60;

    private final int resolution;
    private final int maxPosition;

    /**
     * @param resolution  arc seconds between neighbouring samples
     * @param maxPosition samples per tile side
     */
    public DemCoordsConverter(int resolution, int maxPosition) {
        this.resolution = resolution;
        this.maxPosition = maxPosition;
    }

    public int getMaxPosition() {
        return maxPosition;
    }

    public String getTileName(Location location) {
        int lat = (int) Math.floor(location.getLatitude());
        int lon = (int) Math.floor(location.getLongitude());
        return String.format("%s%02d%s%03d", lat < 0 ? "S" : "N", Math.abs(lat), lon < 0 ? "W" : "E", Math.abs(lon));
    }

    public int getRow(Location location) {
        double lat = location.getLatitude();
        return toPosition(Math.floor(lat) + 1 - lat);
    }

    public int getColumn(Location location) {
        double lon = location.getLongitude();
        return toPosition(lon - Math.floor(lon));
    }

    /**
     * Turns degrees from the tile's edge into the index of the nearest sample.
     */
    private int toPosition(double degrees) {
        return (int) Math.round(degrees * SECONDS_PER_DEGREE / resolution);
    }
}
