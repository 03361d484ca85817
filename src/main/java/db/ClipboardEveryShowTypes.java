package db;

/**
 * Suggest types whose every show is reported to the clipboard data manager
 * (see ClipboardShowCounterManagerEveryShow).
 */
public final class ClipboardEveryShowTypes {
    // GUESS: the clipboard suggest types, 8 (clipboard text) and 9 (clipboard url), as the view
    // holder and icon providers map them.
    public static final int[] TYPES = {8, 9};

    private ClipboardEveryShowTypes() {
    }
}
