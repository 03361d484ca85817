// Stands in for the ads SDK's state snapshot that NativeAdHelper.postTimed hands on (the state before and after a change); carries nothing here.
package unnamed.adsdk;

public final class StateSnapshot {
}
