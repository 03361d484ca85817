package unnamed;

/** A pair request (kind 7) for the sent text, as ChatSessionController builds it. */
public final class PairRequest {
    public final int kind;
    public final String id;
    public final String source;
    public final String targetCode;
    public final String text;
    public final boolean online;

    public PairRequest(int kind, String id, String source, String targetCode, String text, boolean online) {
        this.kind = kind;
        this.id = id;
        this.source = source;
        this.targetCode = targetCode;
        this.text = text;
        this.online = online;
    }
}
