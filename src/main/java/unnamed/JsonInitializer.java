package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.alice.protos.endpoint.events.platform.utils.TCapabilityEvent;

/**
 * The lazy initializers of a merged supplier; kind picks the body and how target is cast. Only kind
 * 10 (CapabilityEventMessage's JSON, whose body ActionDispatcher5 case 10 shows) is built here; the
 * other kinds' bodies are in no file and throw.
 */
public final class JsonInitializer implements Function0 {
    public final Object target;
    public final byte kind;

    public JsonInitializer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10: {
                // The event written as JSON by the message's converter; a failure is thrown.
                CapabilityEventMessage message = (CapabilityEventMessage) this.target;
                return ViewUtils4.unwrap(message.source.serialize(message.event, TCapabilityEvent.class));
            }
            default:
                throw new IllegalStateException("JsonInitializer kind " + this.kind + " has no body in the tree");
        }
    }
}
