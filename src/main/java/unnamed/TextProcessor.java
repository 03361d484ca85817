package unnamed;

/** Formats dictionary text with the app's font set. */
public final class TextProcessor {
    public final FontSet fontSet;

    public TextProcessor(FontSet fontSet) {
        this.fontSet = fontSet;
    }
}
