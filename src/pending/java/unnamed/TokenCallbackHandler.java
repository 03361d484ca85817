/*
 * Turns an installation state update into a token result, or an exception into an error, for a
 * single completion listener.
 */
package unnamed;

public final class TokenCallbackHandler
implements StateListener {
    public final TokenValidator tokenValidator;
    public final TokenCompletion listener;

    public TokenCallbackHandler(TokenValidator tokenValidator, TokenCompletion tokenCompletion) {
        this.tokenValidator = tokenValidator;
        this.listener = tokenCompletion;
    }

    @Override
    public boolean onToken(InstallationEntry installationEntry) {
        // An entry that is not registered, or whose token has expired, returns false and leaves
        // the listener untouched.
        if (installationEntry.isRegistered() && !this.tokenValidator.isExpired(installationEntry)) {
            String string2 = installationEntry.authToken;
            if (string2 != null) {
                // The result carries the expiry, creation time and token exactly as the entry
                // holds them.
                long l = installationEntry.expiresIn;
                long l2 = installationEntry.tokenCreationTime;
                AuthTokenResult result = new AuthTokenResult(l, l2, string2);
                this.listener.setResult(result);
                return true;
            }
            // A registered, unexpired entry with a null token is passed to checkState with the
            // message "Null token"; false is returned if that call returns.
            PreconditionsKt.checkState("Null token");
        }
        return false;
    }

    @Override
    public boolean onException(Exception exception) {
        // Every exception is passed to the listener, and true is returned.
        this.listener.setException(exception);
        return true;
    }
}
