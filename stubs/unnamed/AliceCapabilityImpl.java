// Stand-in for the voice assistant (quark) SDK's Alice capability (the SDK is not in the tree); it holds its parts and does nothing.
package unnamed;

public final class AliceCapabilityImpl implements AliceCapability {
    public AliceCapabilityImpl(Object capabilityPtrProvider, Object nativeMethods, AliceTtsPlayerFactory ttsPlayerFactory,
            AliceTtsResourceAvailabilityMonitor ttsResourceMonitor, AliceTtsOnlySuggestResourceManager suggestResourceManager,
            Logger3 logger, QuarkScope scope) {
    }
}
