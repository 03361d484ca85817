package unnamed;

/**
 * Function objects the app builds by kind code: 24 is Constants3.DEFAULTS (the source given with
 * the camera_api experiment flag), 26 and 27 are handed to the activity lifecycle callbacks that
 * TranslateApp registers at the end of its start. Nothing in the tree calls into them, so only the
 * kind is kept.
 */
public final class Logger6 {
    public final byte kind;

    public Logger6(byte kind) {
        this.kind = kind;
    }

    /** Throws NoSuchElementException with the message (as single() does on an empty collection). */
    public static void j(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Logs the message as a warning. */
    public static void warn(String message) {
        Logger.warn(message);
    }
}
