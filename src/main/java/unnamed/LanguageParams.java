package unnamed;

/**
 * The language choice carried by the "CollectionHistoryC3poItemResult" fragment result
 * (TranslationEventListener kind 5): the source and target codes to apply and the selected value
 * the bottom sheet is dismissed with.
 */
public final class LanguageParams {
    public final String source;
    public final String target;
    public final String selected;

    public LanguageParams(String source, String target, String selected) {
        this.source = source;
        this.target = target;
        this.selected = selected;
    }

    public final String getSource() {
        return source;
    }

    public final String getTarget() {
        return target;
    }

    public final String getSelected() {
        return selected;
    }
}
