// Stand-in for the ads SDK's native ad view provider: gives no asset binders.
package unnamed;

public class yqg {
    public mqh f(wnh asset) {
        return null;
    }
}
