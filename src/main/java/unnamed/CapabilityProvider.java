/*
 * The contract for a capability: it reports its current state, directive handler, id and source
 * strings, and accepts listener registration.
 */
package unnamed;

import com.yandex.quark.capability.CapabilityListener;

public interface CapabilityProvider {
    CapabilityState getCurrentState();

    DirectiveHandler2 getDirectiveHandler();

    String getId_BChDJ4A();

    String getSource_kIMsOgw();

    DeserializeResult registerListener(CapabilityListener capabilityListener);

    /** getId_BChDJ4A under its Kotlin name, as a CapabilityId. */
    default CapabilityId getId() {
        return new CapabilityId(getId_BChDJ4A());
    }
}
