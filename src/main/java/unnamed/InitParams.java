package unnamed;

/**
 * Start parameters of the SDK: the options token (kind 7) with its dispatcher and client options.
 */
public final class InitParams {
    public final Token options;

    public InitParams(Token options) {
        this.options = options;
    }
}
