package unnamed;

/**
 * One request to speak a text: the text, the language code it is spoken in and its kind (an enum
 * stored as its 1-based ordinal, read through Analytics.ordinal: the speaker that asked, which picks
 * the speech player's stream).
 */
public final class SpeakRequest {
    public final String text;
    public final String language;
    public final int kind;

    public SpeakRequest(String text, String language, int kind) {
        this.text = text;
        this.language = language;
        this.kind = kind;
    }

    public final String getText() {
        return this.text;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getKind() {
        return this.kind;
    }
}
