package unnamed;

/**
 * What the language sheet's view model calls back: primary is the bottom sheet fragment showing it
 * (dismissed once a language is chosen), secondary the fragment's action for the sheet (a Press).
 */
public final class SheetCallback {
    public final Object primary;
    public final Object secondary;

    public SheetCallback(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
