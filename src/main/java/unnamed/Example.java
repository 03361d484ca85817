package unnamed;

/**
 * Builds the sign-in client config that TranslateApp hands to PassportInitializer.initPassportSdk in
 * the release-logging process. The sign-in library here is a signed-out stand-in, so no client id
 * or secret is made: both stay null.
 */
public final class Example {
    public boolean defaultsEnabled;
    public boolean loggingEnabled;

    /**
     * The conjugation tables read the same name as their progress example: where the bar starts
     * and how wide it is, as percent text such as "50%" (PercentParser.parsePercentPair).
     */
    public String first;
    public String second;

    public final void enableDefaults() {
        this.defaultsEnabled = true;
    }

    public final void enableLogging() {
        this.loggingEnabled = true;
    }

    public final PassportClientConfig build() {
        return new PassportClientConfig(null, null);
    }
}
