package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of the unregister-web-capability event: the id of the capability to drop.
 */
public final class UnregisterWebCapabilityPayload {
    public final String id;

    /**
     * seenMask comes from the serializer; bit 0 marks id, which is required.
     */
    public UnregisterWebCapabilityPayload(int seenMask, String id) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UnregisterWebCapabilityPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnregisterWebCapabilityPayload && Intrinsics.areEqual(this.id, ((UnregisterWebCapabilityPayload) obj).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "Payload(id=" + this.id + ")";
    }
}
