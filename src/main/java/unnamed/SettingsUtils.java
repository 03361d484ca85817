package unnamed;

/**
 * Reads the voice recognition and suggest settings of the translate screen from the experiment
 * flags (ActivityHolder). The voice flags are per language code, named
 * "voice_configuration_translate_<lang>_..." as ExperimentFlags declares them for de, en, es, fr, ru
 * and tr; other languages read the plain defaults. OcrTranslatePresenter builds a language's voice
 * settings from them (buildWordInfo).
 */
public final class SettingsUtils {
    private SettingsUtils() {
    }

    private static String voiceKey(String language, String setting) {
        return "voice_configuration_translate_" + language + "_" + setting;
    }

    /** Continuous recognition is turned off for the language. */
    public static boolean isHidden(ActivityHolder settings, String language) {
        return settings.getBooleanFlag(voiceKey(language, "disable_continuous"), false);
    }

    /** Voice activity detection is turned off for the language. */
    public static boolean isSaved(ActivityHolder settings, String language) {
        return settings.getBooleanFlag(voiceKey(language, "disable_vad"), false);
    }

    /** How long recognition waits for speech in the language, in ms (0: the recognizer's default). */
    public static long getSavedTime(ActivityHolder settings, String language) {
        return settings.getLongFlag(voiceKey(language, "no_speech_timeout_ms"), 0L);
    }

    /**
     * The suggest experiment (flag "suggest", stored as "suggest_prefs"): modes 1 to 4 are its
     * variants, 0 leaves it off. GUESS: any variant turns the input's inline suggestions on.
     */
    public static boolean isSuggestEnabled(ActivityHolder settings) {
        return settings.getIntegerFlag("suggest_prefs", 0) != 0;
    }
}
