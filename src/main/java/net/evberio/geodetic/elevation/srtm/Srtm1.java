package net.evberio.geodetic.elevation.srtm;

import net.evberio.geodetic.elevation.Dem;
import net.evberio.geodetic.elevation.common.DemCoordsConverter;

/**
 * SRTM1 digital elevation model reader
 * resolution is 1 arc second, about 30m in the mid of latitude band
 */
public class Srtm1 extends HgtDem implements Dem {

    /**
     * Samples per tile side: 3600 one-arc-second steps across a degree, plus the shared edge row.
     */
    private static final int MAX_POSITION = 3601;

    public Srtm1(String folder) {
        super(folder, new DemCoordsConverter(1, MAX_POSITION));
    }
}
