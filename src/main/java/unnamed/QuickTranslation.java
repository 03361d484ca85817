package unnamed;

/**
 * A translation as the quick-translate window shows it: the offline indicator flag, the target
 * language's appearance (its font style), the translated text and the dictionary entry.
 */
public final class QuickTranslation {
    public final boolean visible;
    public final Object appearance;
    public final Object text;
    public final Object dict;

    public QuickTranslation(boolean visible, Object appearance, Object text, Object dict) {
        this.visible = visible;
        this.appearance = appearance;
        this.text = text;
        this.dict = dict;
    }
}
