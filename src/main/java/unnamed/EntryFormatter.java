package unnamed;

/** Formats dictionary entries with the app's font set and text processor. */
public final class EntryFormatter {
    public final FontSet fontSet;
    public final TextProcessor textProcessor;

    public EntryFormatter(FontSet fontSet, TextProcessor textProcessor) {
        this.fontSet = fontSet;
        this.textProcessor = textProcessor;
    }
}
