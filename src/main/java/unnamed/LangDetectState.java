package unnamed;

/**
 * The define-language setting as last read by TranslateDirectionStore.isTranslateAllowed.
 */
public final class LangDetectState {
    public static boolean detectLang;

    private LangDetectState() {
    }
}
