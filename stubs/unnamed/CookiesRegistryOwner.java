// Stand-in for the voice assistant (quark) SDK object that takes its uniproxy cookies registry through setUniproxyCookiesRegistry (the SDK is not in the tree).
package unnamed;

public interface CookiesRegistryOwner {
    void setUniproxyCookiesRegistry(UniproxyCookiesRegistry registry);
}
