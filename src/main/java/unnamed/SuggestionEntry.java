package unnamed;

/**
 * One suggestion shown under the input: its text and language, with an optional second text
 * (the translation or details) in the other language. id is the request id or position the
 * suggestion was made for, and source names where it came from (for example "predict").
 */
public final class SuggestionEntry {
    public final int id;
    public final String primaryText;
    public final String secondaryText;
    public final String primaryLanguage;
    public final String secondaryLanguage;
    public final String source;

    public SuggestionEntry(int id, String primaryText, String secondaryText, String primaryLanguage, String secondaryLanguage, String source) {
        this.id = id;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryLanguage = primaryLanguage;
        this.secondaryLanguage = secondaryLanguage;
        this.source = source;
    }

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.primaryText;
    }
}
