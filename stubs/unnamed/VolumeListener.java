// Stand-in for the voice assistant (quark) SDK's volume listener (the SDK is not in the tree); it reports no volume change.
package unnamed;

public final class VolumeListener {
    public VolumeListener(Object nativeMethods) {
    }
}
