/*
 * Reads elevations from a folder of .hgt tiles. The converter names the tile and gives the row and
 * column of the nearest sample, and getElevation turns these into a byte offset and reads two
 * bytes there. Opened files are cached in a map keyed by path and reused on later calls, so close
 * must be called when done. After close the map is empty, and a later lookup opens its file again.
 */
package net.evberio.geodetic.elevation.srtm;

import net.evberio.geodetic.Location;
import net.evberio.geodetic.elevation.Dem;
import net.evberio.geodetic.elevation.DemException;
import net.evberio.geodetic.elevation.common.DemCoordsConverter;
import net.evberio.geodetic.elevation.common.Tools;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads elevations from SRTM .hgt tiles: big-endian signed 16-bit samples, row after row, no
 * header. Tile files are opened on first use and stay open until close.
 */
public class HgtDem implements Dem {

    /**
     * SRTM's value for a sample with no data.
     */
    private static final int VOID = -32768;
    private static final int SAMPLE_BYTES = 2;

    private final String folder;
    private final DemCoordsConverter converter;
    private final Map<String, RandomAccessFile> tiles = new HashMap<>();

    public HgtDem(String folder, DemCoordsConverter converter) {
        this.folder = folder;
        this.converter = converter;
    }

    @Override
    public double getElevation(Location location) {
        // Magnitudes up to exactly 90 and 180 pass this check.
        if (Math.abs(location.getLatitude()) > 90 || Math.abs(location.getLongitude()) > 180) {
            throw new IllegalArgumentException("Location out of range: " + location.getLatitude() + ", " + location.getLongitude());
        }
        String fileName = new File(folder, converter.getTileName(location) + ".hgt").getPath();
        // The long cast keeps the product from overflowing int; for example, row 600 and column
        // 300 at 1201 a side give sample 720900, which is byte offset 1441800.
        long sample = (long) converter.getRow(location) * converter.getMaxPosition() + converter.getColumn(location);
        try {
            RandomAccessFile tile = openTile(fileName);
            tile.seek(sample * SAMPLE_BYTES);
            // readShort reads a signed big-endian value, which is widened to double, so the void
            // value reaches isInvalid unchanged.
            return tile.readShort();
        } catch (IOException e) {
            throw new DemException("Cannot read " + fileName, e);
        }
    }

    private RandomAccessFile openTile(String fileName) throws IOException {
        RandomAccessFile tile = tiles.get(fileName);
        // A missing file raises DemException naming the path, rather than the IOException that
        // opening it would throw.
        if (tile == null) {
            if (!Tools.isFileExists(fileName)) {
                throw new DemException("No tile " + fileName);
            }
            tile = new RandomAccessFile(fileName, "r");
            tiles.put(fileName, tile);
        }
        return tile;
    }

    @Override
    public boolean isInvalid(double height) {
        return height == VOID;
    }

    @Override
    public void close() {
        try {
            for (RandomAccessFile tile : tiles.values()) {
                tile.close();
            }
        } catch (IOException e) {
            throw new DemException("Cannot close tiles in " + folder, e);
        } finally {
            // Clearing in finally empties the cache even when a close throws.
            tiles.clear();
        }
    }
}
