/*
 * Serializable wrapper around one list of features, compared and hashed by that list. The int-mask
 * constructor is the path that checks field presence: when bit 0 is clear, it passes the mask and
 * the serializer's descriptor to wu2.l0 and never reaches the assignment. $childSerializers holds
 * one lazy entry built in PUBLICATION mode.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable payload holding a list of features.
 */
@Serializable
public final class FeaturesPayload {
    public final List features;

    public FeaturesPayload(ArrayList features) {
        this.features = features;
    }

    /**
     * Masks 0 or 2 leave bit 0 clear and fail; masks 1 or 3 pass and store features.
     */
    public FeaturesPayload(int presentMask, List features) {
        // bit 0 of the mask marks the features field as present
        if (1 != (presentMask & 1)) {
            wu2.l0(presentMask, 1, FeaturesPayloadSerializer.INSTANCE.getDescriptor());
            // If l0 returns, throw null raises a NullPointerException, so construction cannot
            // complete without the bit.
            throw null;
        }
        this.features = features;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeaturesPayload)) return false;
        FeaturesPayload that = (FeaturesPayload) other;
        return Intrinsics.areEqual(features, that.features);
    }

    @Override
    public int hashCode() {
        // A null list throws here, while equals treats two null lists as equal through areEqual.
        return features.hashCode();
    }

    @Override
    public String toString() {
        return "Payload(features=" + features + ")";
    }

    public static final FeaturesPayloadCompanion Companion = new FeaturesPayloadCompanion();

    /**
     * PUBLICATION mode may run the initializer on several threads at once, but only the first
     * result is kept and shared.
     */
    public static final Lazy[] $childSerializers
            = { LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider3((byte) 21)) };
}
