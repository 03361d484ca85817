/*
 * Wire protocol-buffer enum for a dialog kind, with wire values 0 to 2. The static adapter encodes
 * and decodes it with proto3 rules.
 */
package unnamed;

import kotlin.reflect.KClass;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum DialogType2 implements WireEnum {
    Undefined(0),
    Dialog(1),
    NonDialog(2);

    public static final DialogType2Adapter ADAPTER;
    public final byte value;

    static {
        KClass classReference = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DialogType2.class);
        // Undefined is the adapter's default constant.
        ADAPTER = new DialogType2Adapter(classReference, Syntax.PROTO_3, DialogType2.Undefined);
    }

    DialogType2(int value) {
        // The values 0 to 2 fit a byte without loss.
        this.value = (byte) value;
    }

    @Override  // com.squareup.wire.WireEnum
    public final int getValue() {
        return value;
    }
}
