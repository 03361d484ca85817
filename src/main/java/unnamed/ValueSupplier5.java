/*
 * Zero-argument function that reads the current value of one Compose State, with the kind byte
 * choosing how it is returned. Kinds 2 and 3 return the stored PackedOffset object. Every other
 * kind, 0 and 1 included, converts the Number value with floatValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ValueSupplier5 implements Function0 {
    public final byte kind;
    public final State holder;

    public ValueSupplier5(State valueHolder7, byte b) {
        this.kind = b;
        this.holder = valueHolder7;
    }

    @Override
    public final Object invoke() {
        // Each call reads the State again, so the result follows the latest value and not the
        // value at construction.
        byte b = this.kind;
        State valueHolder7 = this.holder;
        switch (b) {
            case 0:
                return ((Number) valueHolder7.getValue()).floatValue();
            case 1:
                return ((Number) valueHolder7.getValue()).floatValue();
            case 2: {
                PackedOffset value = (PackedOffset) valueHolder7.getValue();
                long packedValue = value.packedValue;
                return value;
            }
            case 3: {
                androidx.compose.ui.geometry.Offset.Companion offsetSpec = androidx.compose.ui.geometry.Offset.Companion;
                PackedOffset value = (PackedOffset) valueHolder7.getValue();
                long packedValue = value.packedValue;
                return value;
            }
            default:
                return ((Number) valueHolder7.getValue()).floatValue();
        }
    }
}
