package unnamed;

/**
 * Thrown when the media view of an ad cannot be made.
 */
public final class MediaViewException extends Exception {

    public MediaViewException() {
        super();
    }
}
