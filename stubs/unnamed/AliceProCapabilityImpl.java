// Stand-in for the voice assistant (quark) SDK's Alice Pro capability (the SDK is not in the tree); it holds its parts and does nothing.
package unnamed;

public final class AliceProCapabilityImpl implements AliceProCapability {
    public AliceProCapabilityImpl(Object capabilityPtrProvider, Object nativeMethods, Object configurator) {
    }
}
