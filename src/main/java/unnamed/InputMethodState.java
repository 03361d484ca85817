package unnamed;

/**
 * A keyboard report as TranslationUiEffectsHandler builds it (the default input method's id, the
 * keyboard app's version, the keyboard height ratio): the same record as the input presenter's
 * lastResult (InputResult), under the name its builder uses.
 */
public final class InputMethodState extends InputResult {
    public InputMethodState(String inputMethod, String version, float ratio) {
        super(inputMethod, ratio, version);
    }
}
