package net.evberio.geodetic.elevation;

/**
 * Supported digital elevation models
 */
public enum DemType {
    /**
     * SRTM1 model
     */
    Srtm1,
    /**
     * SRTM3 model
     */
    Srtm3,
    /**
     * Global digital elevation model by ASTER/METI
     */
    Gdem
}
