package unnamed;

import java.util.ArrayList;

/**
 * A request to translate several texts at once from one language into another, online or with the
 * offline package (the OCR screens send the recognized regions this way). hint is the text format
 * ("html" keeps the "<wbr>" markers the regions carry); model, maxChars and modelOverride are the
 * model asked for, the character cap and the model override, null or 0 when not set.
 */
public final class BatchTranslateRequest {
    public final String fromLang;
    public final String toLang;
    public final ArrayList texts;
    public final String hint;
    public final String model;
    public final int maxChars;
    public final String modelOverride;
    public final boolean offline;

    public BatchTranslateRequest(String fromLang, String toLang, ArrayList texts, String hint, String model, int maxChars, String modelOverride, boolean offline) {
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.texts = texts;
        this.hint = hint;
        this.model = model;
        this.maxChars = maxChars;
        this.modelOverride = modelOverride;
        this.offline = offline;
    }

    public final ArrayList getRegions() {
        return this.texts;
    }

    public final ArrayList getTexts() {
        return this.texts;
    }

    public final ArrayList words() {
        return this.texts;
    }

    public final String getSourceLanguage() {
        return this.fromLang;
    }

    public final String getTargetLanguage() {
        return this.toLang;
    }

    public final boolean isOffline() {
        return this.offline;
    }
}
