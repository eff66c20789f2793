package net.evberio.geodetic.elevation;

/**
 * Unchecked, so digital elevation model read failures propagate without throws clauses.
 */
public class DemException extends RuntimeException {
    public DemException(String message) {
        super(message);
    }

    public DemException(String message, Throwable cause) {
        super(message, cause);
    }
}
