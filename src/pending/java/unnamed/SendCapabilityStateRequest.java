/*
 * Capability-state request named sendPlatformCapabilityState, whose payload pairs a string with a
 * CapabilityState. encode turns the stored value into text using CapabilityPayload's serializer
 * and the given format.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SendCapabilityStateRequest extends SerializedArgument {
    public SendCapabilityStateRequest(String str, CapabilityState capabilityState) {
        super(new CapabilityPayload(str, capabilityState), "sendPlatformCapabilityState");
    }

    @Override
    public final String encode(kotlinx.serialization.StringFormat format) {
        return format.encodeToString((KSerializer) CapabilityPayload.Companion.serializer(), this.value);
    }
}
