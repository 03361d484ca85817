// Stand-in for the voice assistant (quark) SDK listener that consumes capability registration events (the SDK is not in the tree). Not unnamed.EventListener (a no-argument event callback).
package unnamed.quarkcapability;

import com.yandex.quark.capability.CapabilityRegistrationEvent;

public interface EventListener {
    void consumeCapabilityRegistrationEvent(CapabilityRegistrationEvent event);
}
