package unnamed;

/**
 * The language pair currently chosen for translating camera text, and which languages the
 * realtime OCR supports.
 */
public interface LanguagePairSource {
    ActionParams current();

    boolean isSupported(LanguageCode language);
}
