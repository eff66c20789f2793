package net.evberio.geodetic.elevation.srtm;

import net.evberio.geodetic.elevation.Dem;
import net.evberio.geodetic.elevation.common.DemCoordsConverter;

/**
 * SRTM3 digital elevation model reader
 * resolution is 3 arc seconds, about 100m in the mid of latitude band
 */
public class Srtm3 extends HgtDem implements Dem {

    /**
     * Samples per tile side: 1200 three-arc-second steps across a degree, plus the shared edge
     * row.
     */
    private static final int MAX_POSITION = 1201;

    public Srtm3(String folder) {
        super(folder, new DemCoordsConverter(3, MAX_POSITION));
    }
}
