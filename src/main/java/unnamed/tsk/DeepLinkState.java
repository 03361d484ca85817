package unnamed.tsk;

/** Named only by TaggedSuspendLambda's default tag, which nothing builds: the fields it reads, no body known. */
public class DeepLinkState {
    public final AliceSettings settings;
    /** The URL whose query parameters are kept and extended. */
    public final String baseUrl;
    public final AppLocaleHolder localeHolder;
    public final AuthSession authSession;

    public DeepLinkState(AliceSettings settings, String baseUrl, AppLocaleHolder localeHolder, AuthSession authSession) {
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.localeHolder = localeHolder;
        this.authSession = authSession;
    }
}
