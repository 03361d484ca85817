package db;

/**
 * Suggest types that open a clipboard show session, which the next selection closes
 * (see ClipboardShowCounterManagerOnFinishSession).
 */
public final class ClipboardFinishSessionTypes {
    // GUESS: the clipboard suggest types, 8 (clipboard text) and 9 (clipboard url), as the view
    // holder and icon providers map them.
    public static final int[] TYPES = {8, 9};

    private ClipboardFinishSessionTypes() {
    }
}
