// Stand-in for the voice assistant SDK's generated proto enum for a dialog's type (the SDK's generated proto code is not available): no values are known.
package ru.yandex.quasar.protobuf.quark;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.internal.Reflection;

/**
 * The type of the dialog a request goes to, as a wire enum; the native side takes its wire value.
 */
public enum DialogType implements WireEnum {
    ;

    /**
     * The wire adapter of the type, as the messages that carry a dialog type (DialogPayload) use it.
     * No values are known, so every number reads as unknown (null); the message adapters keep such
     * a number as an unknown field.
     */
    public static final ProtoAdapter<DialogType> ADAPTER = new EnumAdapter<DialogType>(
            Reflection.getOrCreateKotlinClass(DialogType.class), Syntax.PROTO_2, null) {
        @Override
        protected DialogType fromValue(int value) {
            return null;
        }
    };

    private final int value;

    DialogType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
