/*
 * Kotlin function reference of arity two that calls consumeCapabilityRegistrationEvent on an SDK
 * EventListener. invoke casts its first argument to the listener and its second to a
 * CapabilityRegistrationEvent, forwards the call and returns Unit. The shared INSTANCE carries the
 * method name and JVM signature that FunctionReferenceImpl reports for this reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.yandex.quark.capability.CapabilityRegistrationEvent;

// The SDK listener (another meaning than unnamed.EventListener).
import unnamed.quarkcapability.EventListener;

public final class ConsumeCapabilityRegistrationReference extends FunctionReferenceImpl implements Function2 {
    public static final ConsumeCapabilityRegistrationReference INSTANCE = new ConsumeCapabilityRegistrationReference(2, EventListener.class, "consumeCapabilityRegistrationEvent", "consumeCapabilityRegistrationEvent(Lcom/yandex/quark/capability/CapabilityRegistrationEvent;)V", 0);

    public ConsumeCapabilityRegistrationReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object listener, Object event) {
        // An argument of the wrong type fails here with ClassCastException before the listener is
        // called.
        CapabilityRegistrationEvent registrationEvent = (CapabilityRegistrationEvent) event;
        ((EventListener) listener).consumeCapabilityRegistrationEvent(registrationEvent);
        return Unit.INSTANCE;
    }
}
