/*
 * ProviderHolderBase subclass that only keeps the ProviderSource it was given.
 */
package unnamed;

public final class ProviderHolder2 extends ProviderHolderBase {
    public final ProviderSource source;

    public ProviderHolder2(ProviderSource source) {
        this.source = source;
    }
}
