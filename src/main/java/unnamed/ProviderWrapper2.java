/*
 * Stores one ProviderSource in a ProviderHolderBase subclass.
 */
package unnamed;

public final class ProviderWrapper2 extends ProviderHolderBase {
    public final ProviderSource provider;

    public ProviderWrapper2(ProviderSource block) {
        this.provider = block;
    }
}
