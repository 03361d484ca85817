// Stand-in for the ads SDK's parser of an ad's "deeplink" action, registered with the native ad's action parsers.
package unnamed;

public class DeeplinkParser {
    public final Object extras;
    public final DeeplinkOpener opener;
    public final Object fallback;

    public DeeplinkParser(Object extras, DeeplinkOpener opener, Object fallback) {
        this.extras = extras;
        this.opener = opener;
        this.fallback = fallback;
    }
}
