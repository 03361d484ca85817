package unnamed;

/**
 * Builder of an ExamplesKey, the examples counterpart of ParamsKey: the four strings are fixed at
 * construction, code and pending are set as for the dictionary key, and synonyms and samples are
 * off until enabled. build() takes a snapshot, so later calls do not change a built key.
 */
public final class ParamsKey1 {
    public final String category;
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    public short code;
    public boolean pending;
    public boolean synonyms;
    public boolean samples;

    public ParamsKey1(String category, String text, String sourceLang, String targetLang) {
        this.category = category;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    /**
     * Sets the same request code as ParamsKey.resetCode.
     */
    public final void assertCode() {
        this.code = (short) 7303;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final void enableSynonyms() {
        this.synonyms = true;
    }

    public final void enableSamples() {
        this.samples = true;
    }

    public final ExamplesKey build() {
        return new ExamplesKey(this.code, this.category, this.text, this.sourceLang, this.targetLang, this.pending, this.synonyms, this.samples);
    }
}
