package unnamed;

/**
 * Text handed to the translator screen from outside (a deep link, a share, OCR): the text, its
 * language pair as "source-target" (may be null) and an extra text that, when not blank, is shown
 * in place of the text (a deep link's "url" parameter).
 */
public final class RecognizedText {
    public final String text;
    public final String langPair;
    public final String correctedText;

    public RecognizedText(String text, String langPair, String correctedText) {
        this.text = text;
        this.langPair = langPair;
        this.correctedText = correctedText;
    }

    public RecognizedText(String text, String langPair) {
        this(text, langPair, null);
    }

    public String getText() {
        return text;
    }

    public String getLangPair() {
        return langPair;
    }

    public String getCorrectedText() {
        return correctedText;
    }

    /**
     * Blank when the text is null or only whitespace.
     */
    public boolean isBlank() {
        return TextUtils3.isBlank(text);
    }
}
