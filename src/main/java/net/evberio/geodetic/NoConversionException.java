package net.evberio.geodetic;

/**
 * Exception raised then there is no conversion could be found between systems
 */
public class NoConversionException extends Exception {
    /**
     * Checked, so callers must handle a missing conversion explicitly.
     */
    public NoConversionException(String message) {
        super(message);
    }
}
