/*
 * A multi-line variant of MtUiTextInput whose only difference is the layout it returns.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MtUiMultiLineTextInput extends MtUiTextInput {

    public MtUiMultiLineTextInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MtUiMultiLineTextInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MtUiMultiLineTextInput(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask bits mark arguments left at their defaults: bit 2 replaces attrs with null and bit 4
     * replaces defStyleAttr with 0. Example: mask 4 keeps attrs and uses style 0, and mask 6 drops
     * both.
     */
    public MtUiMultiLineTextInput(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mt_ui_multi_line_input;
    }
}
