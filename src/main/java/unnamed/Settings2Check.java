package unnamed;

/** Static reader of the experiment flag that turns on LLM translation for requests. */
public final class Settings2Check {
    private Settings2Check() {
    }

    /** The "ocr_translator_with_llm" flag, off by default. */
    public static boolean isLlmTranslationEnabled(ActivityHolder flags) {
        return flags.getBooleanFlag("ocr_translator_with_llm", false);
    }
}
