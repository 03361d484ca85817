// Stands in for the ads SDK's parsed native ad content (the SDK's internals are not rebuilt).
package unnamed;

public interface NativeAdContent {
}
