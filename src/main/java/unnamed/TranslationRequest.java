/*
 * Describes one translation request. It holds the text and language parameters, flags for language
 * detection, forced translation, refresh and history recording, and optional model, offline, HTML
 * and length settings. The factory of() starts from the two-argument constructor's defaults and
 * then sets the flags according to the source ordinal. equals and hashCode both cover text, lang,
 * detect, forceTranslation and refreshTranslation. Requests that differ only in addHistory,
 * reason, model or the other extras therefore count as equal.
 */
package unnamed;

public final class TranslationRequest implements Cloneable {
    public final String text;
    public final ActionParams lang;
    public boolean detect;
    public boolean forceTranslation;
    public final boolean refreshTranslation;
    public boolean addHistory;
    public final String reason;
    /** The model asked for, or null for the backend's default. */
    public String model;
    /** Translate with the offline package instead of the server. */
    public boolean offline;
    public boolean htmlFormat;
    /** The character cap of an LLM request; 0 when not set. */
    public int maxChars;
    /** The model override of a fast request, or null when not set. */
    public String modelOverride;
    /** The source ordinal of() was given (0 when built otherwise); OcrTranslatePresenter.translate passes it on. */
    public int origin;

    public TranslationRequest(String text, ActionParams lang, boolean detect, boolean forceTranslation, boolean refreshTranslation, boolean addHistory, String reason) {
        this.text = text;
        this.lang = lang;
        this.detect = detect;
        this.forceTranslation = forceTranslation;
        this.refreshTranslation = refreshTranslation;
        this.addHistory = addHistory;
        this.reason = reason;
    }

    /**
     * Defaults are detect on, force, refresh and history off, and reason "unknown". By Java field
     * defaults, model is null, offline false, and maxChars and origin 0.
     */
    public TranslationRequest(String text, ActionParams lang) {
        this.detect = true;
        this.forceTranslation = false;
        this.refreshTranslation = false;
        this.addHistory = false;
        this.text = text;
        this.lang = lang;
        this.reason = "unknown";
    }

    /**
     * Source ordinals 0, 1, 3 and 4 force translation and record history without detection.
     * Ordinals 2 and 5 to 8 do the same with detection on. For example, ordinal 6 sets
     * forceTranslation, addHistory and detect all to true.
     */
    public static TranslationRequest of(String text, ActionParams lang, int source) {
        TranslationRequest request = new TranslationRequest(text, lang);
        request.origin = source; // GUESS: the "origin" OcrTranslatePresenter reads is this source.

        switch (Analytics.ordinal(source)) {
            case 0:
            case 1:
            case 3:
            case 4:
                request.forceTranslation = true;
                request.addHistory = true;
                request.detect = false;
                break;
            case 2:
                request.forceTranslation = true;
                request.addHistory = true;
                request.detect = true;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                request.forceTranslation = true;
                request.addHistory = true;
                request.detect = true;
                break;
            // Unmatched ordinals turn off forcing and detection. addHistory is left alone, so it
            // stays false from the constructor.
            default:
                request.forceTranslation = false;
                request.detect = false;
                break;
        }

        return request;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares lang and the other referenced objects.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Calls text.equals and lang.equals on this instance, so both must be non-null here or a
     * NullPointerException is thrown.
     */
    public boolean equals(Object object) {
        if (object == null || !(object instanceof TranslationRequest)) {
            return false;
        }

        TranslationRequest request = (TranslationRequest) object;
        return this.text.equals(request.text) && this.lang.equals(request.lang) && this.detect == request.detect && this.forceTranslation == request.forceTranslation && this.refreshTranslation == request.refreshTranslation;
    }

    @Override
    public int hashCode() {
        // Null text or lang hashes as 0. Each boolean contributes 1 or 0, folded in with the usual
        // multiplier of 31.
        int result = this.text == null ? 0 : this.text.hashCode();
        result = 31 * result + (this.lang == null ? 0 : this.lang.hashCode());
        result = 31 * result + (this.detect ? 1 : 0);
        result = 31 * result + (this.forceTranslation ? 1 : 0);
        result = 31 * result + (this.refreshTranslation ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("text: ");
        builder.append(this.text);
        builder.append(" lang: ");
        builder.append(this.lang == null ? "null" : this.lang.describe());
        builder.append(" detect: ");
        builder.append(String.valueOf(this.detect ? 1 : 0));
        builder.append(" forceTr: ");
        builder.append(String.valueOf(this.forceTranslation ? 1 : 0));
        builder.append(" refreshTr: ");
        builder.append(String.valueOf(this.refreshTranslation ? 1 : 0));
        builder.append(" id: ");
        // Appending a null String prints the literal "null", so the id slot always reads null.
        builder.append((String) null);
        builder.append(" addHistory: ");
        builder.append(String.valueOf(this.addHistory ? 1 : 0));
        builder.append(" reason: ");
        builder.append(this.reason);
        return builder.toString();
    }
}
