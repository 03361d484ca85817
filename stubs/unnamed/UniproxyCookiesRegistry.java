// Stand-in for the voice assistant (quark) SDK contract that registers uniproxy cookies (the SDK is not in the tree).
package unnamed;

public interface UniproxyCookiesRegistry {
}
