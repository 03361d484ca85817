package unnamed;

/** Whether a language pair may be translated as the user types (InputTextWatcher). */
public final class LanguageSupport {
    private LanguageSupport() {
    }

    // GUESS: the pair table is not in the tree; a pair is refused only when one of its codes is
    // behind a feature-flag gate of the app's language availability whose flag is off.
    public static boolean isSupported(LanguageAvailability config, String source, String target) {
        return isAllowed(config, source) && isAllowed(config, target);
    }

    private static boolean isAllowed(LanguageAvailability config, String code) {
        if (config == null || code == null) {
            return true;
        }
        for (Object item : config.languageGates) {
            LanguageGate gate = (LanguageGate) item;
            if (gate.code.equalsIgnoreCase(code) && !(Boolean) gate.check.invoke(config.abtManager)) {
                return false;
            }
        }
        return true;
    }
}
