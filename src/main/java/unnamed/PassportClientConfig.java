package unnamed;

/**
 * The sign-in client's id and secret, as PassportInitializer.initPassportSdk registers them for the
 * production environment.
 */
public final class PassportClientConfig {
    public final String clientId;
    public final String clientSecret;

    public PassportClientConfig(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
