// Stand-in for the analytics SDK internals (R8-merged): a background data restriction state (TypedHolder's ConnectivityManager states, MultiEventSink's power states).
package unnamed;

public interface BackgroundRestriction {
}
