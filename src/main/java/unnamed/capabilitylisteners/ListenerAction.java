package unnamed.capabilitylisteners;

import com.yandex.quark.capability.CapabilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CapabilityRegistry2;

/**
 * The unsubscribe action CapabilityRegistry2.registerListener hands back (kind 1): removes the
 * listener from the registry. Not unnamed.ListenerAction (an interface of the player's listeners).
 * The registry builds no other kind; what other kinds did is in no file, so they throw.
 */
public final class ListenerAction implements Function0 {
    public final byte kind;
    public final CapabilityRegistry2 registry;
    public final CapabilityListener listener;

    public ListenerAction(CapabilityRegistry2 registry, CapabilityListener listener, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // GUESS: the action the subscription holds undoes the registration.
                this.registry.removeListener(this.listener);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListenerAction kind " + this.kind + " is in no file");
        }
    }
}
