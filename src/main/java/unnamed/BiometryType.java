/*
 * Wire-compatible enum of biometry kinds, each carrying a small numeric code that getValue
 * returns. The shared ADAPTER reads and writes the enum under proto2 syntax, with Unknown as the
 * default value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum BiometryType implements WireEnum {
    Unknown(0),
    RemoteControl(1),
    VoiceBiometry(2),
    VideoBiometry(3);

    public final byte value;

    public static final BiometryTypeAdapter ADAPTER = new BiometryTypeAdapter(Reflection.getOrCreateKotlinClass(BiometryType.class), Syntax.PROTO_2, Unknown);

    BiometryType(int i) {
        // The int code is narrowed to a byte. The codes used here, 0 to 3, fit without change, and
        // getValue widens the byte back to an int.
        this.value = (byte) i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
