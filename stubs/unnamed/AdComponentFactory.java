// Stand-in for the ads SDK's ad component factory for one requested ad size (no ads are built).
package unnamed;

public class AdComponentFactory {
    public final AdContext adContext;
    public final byte kind;

    public AdComponentFactory(AdContext adContext, byte kind) {
        this.adContext = adContext;
        this.kind = kind;
    }
}
