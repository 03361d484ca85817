// Stand-in for the voice assistant (quark) SDK's capability registration event (the SDK is not in the tree; its members are not shown).
package com.yandex.quark.capability;

public interface CapabilityRegistrationEvent {
}
