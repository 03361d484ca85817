// Stands in for the ads SDK object that NativeAdHelper kind 9 keeps as its target (built with a char, as R8's merged classes are); not unnamed.RegistryHolder.
package unnamed.adsdk;

public final class RegistryHolder {
    public final int kind;

    public RegistryHolder(char kind) {
        this.kind = kind;
    }
}
