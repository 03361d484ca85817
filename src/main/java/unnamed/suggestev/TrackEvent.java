package unnamed.suggestev;

/**
 * Named only by ActionRouter kind 4, which nothing builds: the event it emits when a text suggestion
 * is picked; the values it is built from, no more known.
 */
public final class TrackEvent {
    public final String text;
    public final String translation;
    public final String sourceLang;
    public final String targetLang;

    public TrackEvent(String text, String translation, String sourceLang, String targetLang) {
        this.text = text;
        this.translation = translation;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }
}
