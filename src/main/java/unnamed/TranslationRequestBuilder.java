package unnamed;

/**
 * Builds the TranslationRequest that TranslateController hands to a Translator: the text and its
 * language pair, fixed at construction, and the options set before build().
 */
public final class TranslationRequestBuilder {
    public final String sourceLang;
    public final String targetLang;
    public final String text;
    public String model;
    public boolean pending;
    public boolean htmlFormat;
    public int maxChars;
    public String modelOverride;

    public TranslationRequestBuilder(String sourceLang, String targetLang, String text) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.text = text;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    /** pending asks for the offline translation. */
    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final void setHtmlFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
    }

    public final void setMaxChars(int maxChars) {
        this.maxChars = maxChars;
    }

    public final void setModelOverride(String modelOverride) {
        this.modelOverride = modelOverride;
    }

    public final TranslationRequest build() {
        TranslationRequest request = new TranslationRequest(this.text, new ActionParams(this.sourceLang, this.targetLang));
        request.model = this.model;
        request.offline = this.pending;
        request.htmlFormat = this.htmlFormat;
        request.maxChars = this.maxChars;
        request.modelOverride = this.modelOverride;
        return request;
    }
}
