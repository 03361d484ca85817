/*
 * Groups six string identifiers for one voice conversation metric into a value object whose public
 * fields are final and may each be null. equals, hashCode and toString all cover the same six
 * fields in declaration order, so two instances with equal strings behave as the same map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceConversationMetricContext {
    public final String requestId;

    public final String deviceId;

    public final String eventSource;

    public final String eventSourceType;

    public final String eventName;

    public final String devicePlatform;

    public VoiceConversationMetricContext(String requestId, String deviceId, String eventSource, String eventSourceType, String eventName, String devicePlatform) {
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.eventSource = eventSource;
        this.eventSourceType = eventSourceType;
        this.eventName = eventName;
        this.devicePlatform = devicePlatform;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VoiceConversationMetricContext)) {
            return false;
        }
        VoiceConversationMetricContext metricContext = (VoiceConversationMetricContext) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an instance
        // with null fields still matches another with the same nulls.
        if (!Intrinsics.areEqual(requestId, metricContext.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, metricContext.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventSource, metricContext.eventSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventSourceType, metricContext.eventSourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventName, metricContext.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(devicePlatform, metricContext.devicePlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String requestId = this.requestId;
        int result = 0;
        // Each step multiplies the running sum by 31 before adding the next field, giving
        // ((((r*31+d)*31+s)*31+t)*31+n)*31+p with null fields counted as 0; an instance whose six
        // fields are all null hashes to 0.
        int req = 31 * (requestId == null ? 0 : requestId.hashCode());
        String deviceId = this.deviceId;
        int deviceHash = 31 * (req + (deviceId == null ? 0 : deviceId.hashCode()));
        String eventSource = this.eventSource;
        int sourceHash = 31 * (deviceHash + (eventSource == null ? 0 : eventSource.hashCode()));
        String eventSourceType = this.eventSourceType;
        int typeHash = 31 * (sourceHash + (eventSourceType == null ? 0 : eventSourceType.hashCode()));
        String eventName = this.eventName;
        int nameHash = 31 * (typeHash + (eventName == null ? 0 : eventName.hashCode()));
        String devicePlatform = this.devicePlatform;

        result = devicePlatform == null ? 0 : devicePlatform.hashCode();
        return nameHash + result;
    }

    @Override
    public String toString() {
        // The literal pieces name the fields in declaration order, between the class name and the
        // closing parenthesis.
        StringBuilder builder = HashCodes.startBuilder("VoiceConversationMetricContext(requestId=", requestId, ", deviceId=",deviceId, ", eventSource=");
        Analytics.appendAll(builder, eventSource, ", eventSourceType=", eventSourceType, ", eventName=");
        builder.append(eventName);
        builder.append(", devicePlatform=");
        builder.append(devicePlatform);
        builder.append(")");
        return builder.toString();
    }
}
