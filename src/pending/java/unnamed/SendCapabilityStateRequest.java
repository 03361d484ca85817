package unnamed;

import kotlinx.serialization.KSerializer;

public final class SendCapabilityStateRequest extends SerializedArgument {
    public SendCapabilityStateRequest(String str, CapabilityState capabilityState) {
        super(new CapabilityPayload(str, capabilityState), "sendPlatformCapabilityState");
    }

    @Override
    public final String encode(t58 format) {
        return format.c((KSerializer) CapabilityPayload.Companion.serializer(), this.value);
    }
}
