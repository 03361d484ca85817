// Stand-in for the ads SDK's request retry policy (its internals); the stand-in SDK sends no request, so nothing retries.
package unnamed;

/** The retry settings an ads request carries: timeout in ms, backoff multiplier, retry count. */
public final class bfi {
    public final int timeoutMs;
    public final float backoffMultiplier;
    public final int maxRetries;

    public bfi(int timeoutMs, float backoffMultiplier, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.backoffMultiplier = backoffMultiplier;
        this.maxRetries = maxRetries;
    }
}
