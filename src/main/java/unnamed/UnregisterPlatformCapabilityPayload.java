package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of the unregister-platform-capability command: the id of the capability to drop.
 */
public final class UnregisterPlatformCapabilityPayload {
    public final String capabilityId;

    /**
     * seenMask comes from the serializer; bit 0 marks capabilityId, which is required.
     */
    public UnregisterPlatformCapabilityPayload(int seenMask, String capabilityId) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UnregisterPlatformCapabilityCommandSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.capabilityId = capabilityId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnregisterPlatformCapabilityPayload && Intrinsics.areEqual(this.capabilityId, ((UnregisterPlatformCapabilityPayload) obj).capabilityId);
    }

    public final int hashCode() {
        return this.capabilityId.hashCode();
    }

    public final String toString() {
        return "Payload(capabilityId=" + this.capabilityId + ")";
    }
}
