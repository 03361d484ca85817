// Stand-in for the voice assistant (quark) SDK's Alice capability (the SDK is not in the tree); it holds its parts and does nothing:
// every call fails as not connected.
package unnamed;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;
import unnamed.alicectl.AliceListener;

public final class AliceCapabilityImpl implements AliceCapability {
    public AliceCapabilityImpl(Object capabilityPtrProvider, Object nativeMethods, AliceTtsPlayerFactory ttsPlayerFactory,
            AliceTtsResourceAvailabilityMonitor ttsResourceMonitor, AliceTtsOnlySuggestResourceManager suggestResourceManager,
            Logger3 logger, QuarkScope scope) {
    }

    private static DeserializeResult notConnected() {
        return new Failure2(new AliceNotConnectedException());
    }

    @Override
    public DeserializeResult connect() {
        return notConnected();
    }

    @Override
    public DeserializeResult addReadyListener(ReadyListener listener) {
        return notConnected();
    }

    @Override
    public DeserializeResult disconnect() {
        return notConnected();
    }

    @Override
    public DeserializeResult addRequestListener(EventListener2 listener) {
        return notConnected();
    }

    @Override
    public DeserializeResult addListener(AliceListener listener) {
        return notConnected();
    }

    @Override
    public DeserializeResult stopConversation() {
        return notConnected();
    }

    @Override
    public DeserializeResult executeBinaryAction(BinaryAction action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions) {
        return notConnected();
    }

    @Override
    public DeserializeResult executeJsonDirective(String action, DialogSessionContext sessionId, TEventSource eventSource, ExecuteActionOptions2 executeActionOptions) {
        return notConnected();
    }
}
