/*
 * Static file helper that cannot be instantiated.
 */
package net.evberio.geodetic.elevation.common;

import java.io.File;

public final class Tools {

    private Tools() {}

    /**
     * Also true when the path names a directory.
     */
    public static boolean isFileExists(String name) {
        return new File(name).exists();
    }

}
