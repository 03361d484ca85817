// Stand-in for the ads SDK's handler of one ad type (kind 0 plain ads, 1 bulk ads) in its type-to-handler map; the stand-in SDK handles no ads.
package unnamed;

public final class AdTypeHandler {
    public final AdContext context;
    public final byte kind;

    public AdTypeHandler(AdContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
