package unnamed;

public final class SendCapabilityStateRequest extends SerializedArgument {
    public SendCapabilityStateRequest(String str, CapabilityState capabilityState) {
        super(new CapabilityPayload(str, capabilityState), "sendPlatformCapabilityState");
    }

    @Override
    public final String encode(t58 format) {
        return format.c((l98) CapabilityPayload.Companion.serializer(), this.value);
    }
}
