/*
 * Serializable name/value pair with value-based equality and a readable text form. Its constructor
 * follows the serialization plugin's convention of passing a bitmask of which fields were present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

// Its generated serializer (another meaning than unnamed.SerializerHolder).
import unnamed.biddingparam.SerializerHolder;

@Serializable
public final class DebugPanelBiddingParameter {
    public final String name;
    public final String value;

    /**
     * seen has one bit per field in declaration order: bit 0 for name, bit 1 for value. Both must
     * be present, so (seen & 3) must be 3. For example, seen = 1 (name only) fails and reports the
     * missing field against the generated descriptor.
     */
    public DebugPanelBiddingParameter(int seen, String name, String value) {
        if ((seen & 3) != 3) {
            SerializerHolder holder = SerializerHolder.instance;
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SerializerHolder.descriptor);
            // throwMissingFieldException throws by itself; this statement only marks the branch as
            // ending for the compiler.
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebugPanelBiddingParameter)) return false;
        DebugPanelBiddingParameter that = (DebugPanelBiddingParameter) other;
        return Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(value, that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() + name.hashCode() * 31;
    }

    @Override
    public String toString() {
        return CommonHelpers.concatFourStrings("DebugPanelBiddingParameter(name=", name, ", value=", value, ")");
    }
}
