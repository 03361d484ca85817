// Stand-in for the voice assistant SDK's generated proto enum for a dialog's type (the SDK's generated proto code is not available): no values are known.
package ru.yandex.quasar.protobuf.quark;

import com.squareup.wire.WireEnum;

/**
 * The type of the dialog a request goes to, as a wire enum; the native side takes its wire value.
 */
public enum DialogType implements WireEnum {
    ;

    private final int value;

    DialogType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
