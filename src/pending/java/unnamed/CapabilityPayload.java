/*
 * Serializable pair of a capability id and its new state, with value-based equals, hashCode and
 * toString. The constructor that takes seen is the deserialization path: seen is a bitmask of the
 * fields that were present, and both bits must be set.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CapabilityPayload {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Only the second slot, for newState, has a lazily created child serializer; the id slot is
     * null.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider3((byte) 24))};

    public final String capabilityId;
    public final CapabilityState newState;

    public CapabilityPayload(String capabilityId, CapabilityState newState) {
        super();
        this.capabilityId = capabilityId;
        this.newState = newState;
    }

    public CapabilityPayload(int seen, String capabilityId, CapabilityState newState) {
        super();
        // 3 covers bits 0 and 1, so both fields are present; for example, seen equal to 1 has only
        // capabilityId and takes the else branch with the serializer descriptor.
        if ((seen & 3) == 3) {
            this.capabilityId = capabilityId;
            this.newState = newState;
        } else {
            wu2.l0(seen, 3, CapabilityPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CapabilityPayload)) return false;

        CapabilityPayload that = (CapabilityPayload) other;
        if (!Intrinsics.areEqual(this.capabilityId, that.capabilityId)) return false;
        if (!Intrinsics.areEqual(this.newState, that.newState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.capabilityId.hashCode();
        // Combines the fields with the usual 31 multiplier; both fields must be non-null, or
        // hashCode throws.
        return this.newState.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "Payload(capabilityId=" + this.capabilityId + ", newState=" + this.newState + ")";
    }
}
