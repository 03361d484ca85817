/*
 * An immutable holder of one dictionary fetch's parameters, which Fetcher.canFetch and
 * Fetcher.fetch take.
 */
package unnamed;

/** A dictionary fetch for the sent text, as ChatSessionController builds it. */
public final class FetchRequest {
    public final String id;
    public final String source;
    public final String targetCode;
    public final String text;
    public final int flags;
    public final boolean online;
    public final boolean enabled;
    public final int mask;

    /**
     * Each argument is stored exactly as given, with no checks, so null strings pass straight
     * through to the fetcher.
     */
    public FetchRequest(String id, String source, String targetCode, String text, int flags, boolean online, boolean enabled, int mask) {
        this.id = id;
        this.source = source;
        this.targetCode = targetCode;
        this.text = text;
        this.flags = flags;
        this.online = online;
        this.enabled = enabled;
        this.mask = mask;
    }
}
