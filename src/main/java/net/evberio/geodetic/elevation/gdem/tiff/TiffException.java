/*
 * Unchecked exception carrying a message and, optionally, a wrapped cause.
 */
package net.evberio.geodetic.elevation.gdem.tiff;

public class TiffException extends RuntimeException {
    public TiffException(String message) {
        super(message);
    }

    public TiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
