package unnamed;

/**
 * Switches for parsing an ad's JSON. divkitEnabled: whether DivKit content may be parsed; the
 * first parse that builds the action parsers fixes it for the later ones.
 */
public final class ParseOptions {

    public final boolean divkitEnabled;

    public ParseOptions(boolean divkitEnabled) {
        this.divkitEnabled = divkitEnabled;
    }
}
