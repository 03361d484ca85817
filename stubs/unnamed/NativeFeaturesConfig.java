// Stand-in for the ads SDK's native-ad features part of a request configuration (none is set here).
package unnamed;

public final class NativeFeaturesConfig {
}
