/*
 * Tests the SRTM readers against synthetic tiles written to a temporary folder. Each sample holds
 * its own index, so the value read shows which row and column was chosen. Cases cover rounding at
 * tile edges for both resolutions, the void value, a missing tile and out-of-range coordinates.
 */
package net.evberio.geodetic.elevation.srtm;

import net.evberio.geodetic.GeodeticSystem;
import net.evberio.geodetic.Location;
import net.evberio.geodetic.elevation.Dem;
import net.evberio.geodetic.elevation.DemException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HgtDemTest {

    private static final String TILE = "N45E006.hgt";

    @TempDir
    Path folder;

    private Dem dem;

    /**
     * dem is still null when a test fails before creating a reader.
     */
    @AfterEach
    void closeDem() {
        if (dem != null) {
            dem.close();
        }
    }

    /**
     * Writes a tile whose sample at (row, column) holds sample(row, column, size).
     */
    private void writeTile(int size) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(
                new FileOutputStream(folder.resolve(TILE).toFile())))) {
            for (int row = 0; row < size; row++) {
                for (int column = 0; column < size; column++) {
                    out.writeShort(sample(row, column, size));
                }
            }
        }
    }

    /**
     * The short cast keeps only the low 16 bits of large indices. Expected values pass through the
     * same cast, so they still match what readShort returns.
     */
    private static short sample(int row, int column, int size) {
        return (short) (row * size + column);
    }

    private double elevation(double latitude, double longitude) {
        return dem.getElevation(new Location(GeodeticSystem.WGS84, latitude, longitude, 0));
    }

    @Test
    void readsNearestSrtm3Sample() throws IOException {
        writeTile(1201);
        dem = new Srtm3(folder.toString());
        // 45.5 lies half a degree south of the north edge. At 3 arc seconds a sample, 1800 arc
        // seconds is row 600, and 0.25 degree east is column 300.
        assertEquals(sample(600, 300, 1201), elevation(45.5, 6.25));
        // 0.0001 degree is 0.36 arc seconds, or 0.12 of a sample, so it rounds to row 0. Likewise
        // 6.9999 rounds up to the last column, 1200.
        assertEquals(sample(0, 0, 1201), elevation(45.9999, 6));
        assertEquals(sample(1200, 1200, 1201), elevation(45, 6.9999));
        // 45.2 is 2880 arc seconds south of the north edge; 6.7004 lies nearest column 840.
        assertEquals(sample(960, 840, 1201), elevation(45.2, 6.7004));
    }

    @Test
    void readsNearestSrtm1Sample() throws IOException {
        writeTile(3601);
        dem = new Srtm1(folder.toString());
        // At one arc second a sample, 0.2503 degree is 901.08 arc seconds, so the read lands on
        // column 901.
        assertEquals(sample(1800, 901, 3601), elevation(45.5, 6.2503));
        assertEquals(sample(3600, 0, 3601), elevation(45, 6));
    }

    @Test
    void reportsVoidSample() throws IOException {
        writeTile(1201);
        try (RandomAccessFile tile = new RandomAccessFile(folder.resolve(TILE).toFile(), "rw")) {
            // This is the byte offset of row 600, column 300 at two bytes a sample, which is the
            // sample read for 45.5, 6.25.
            tile.seek(2L * (600 * 1201 + 300));
            tile.writeShort(-32768);
        }
        dem = new Srtm3(folder.toString());
        assertTrue(dem.isInvalid(elevation(45.5, 6.25)));
    }

    @Test
    void missingTileNamesItsFile() {
        dem = new Srtm3(folder.toString());
        // floor(-0.5) is -1 and floor(-72.5) is -73, so the tile name is S01W073.
        DemException e = assertThrows(DemException.class, () -> elevation(-0.5, -72.5));
        assertTrue(e.getMessage().contains("S01W073.hgt"), e.getMessage());
    }

    @Test
    void refusesLocationOutOfRange() {
        dem = new Srtm3(folder.toString());
        assertThrows(IllegalArgumentException.class, () -> elevation(91, 6));
        assertThrows(IllegalArgumentException.class, () -> elevation(45, 181));
    }
}
