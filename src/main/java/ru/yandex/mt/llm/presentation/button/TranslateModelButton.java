/*
 * Switches a Material button between a default and an accent colour set. applyAccentStyle sets the
 * background tint, ripple, text colour and icon tint from one of the two sets, each set being
 * three ColorStateLists. Every list is built on first use by a lazy ColorLambda given its own
 * code; the default ones also receive the button, the accent ones only the context. The lazies use
 * no locking, so they are meant to be read from a single thread, such as the UI thread.
 */
package ru.yandex.mt.llm.presentation.button;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.ColorLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class TranslateModelButton extends MaterialButton {
    /**
     * Filled in the constructor; getValue runs the lambda once and then returns the cached list.
     */
    public final Lazy defaultBackgroundColor;
    public final Lazy defaultRippleColor;
    public final Lazy defaultTextColor;
    public final Lazy accentBackgroundColor;
    public final Lazy accentRippleColor;
    public final Lazy accentTextColor;

    // Bits of the mask mark which arguments take their default value.
    public TranslateModelButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is honoured, setting the style to 0; the attribute set is always passed on as
        // given.
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The cast assumes the lambda yields a ColorStateList; any other value fails here with
     * ClassCastException.
     */
    private final ColorStateList getAccentBackgroundColor() {
        return (ColorStateList) this.accentBackgroundColor.getValue();
    }

    private final ColorStateList getAccentRippleColor() {
        return (ColorStateList) this.accentRippleColor.getValue();
    }

    private final ColorStateList getAccentTextColor() {
        return (ColorStateList) this.accentTextColor.getValue();
    }

    private final ColorStateList getDefaultBackgroundColor() {
        return (ColorStateList) this.defaultBackgroundColor.getValue();
    }

    private final ColorStateList getDefaultRippleColor() {
        return (ColorStateList) this.defaultRippleColor.getValue();
    }

    private final ColorStateList getDefaultTextColor() {
        return (ColorStateList) this.defaultTextColor.getValue();
    }

    /**
     * Both branches set all four properties, so switching styles back and forth leaves nothing
     * from the previous style behind.
     */
    public final void applyAccentStyle(boolean accent) {
        if (accent) {
            setBackgroundTintList(getAccentBackgroundColor());
            setRippleColor(getAccentRippleColor());
            setTextColor(getAccentTextColor());
            // The icon reuses the text colour, so icon and label always match within a style.
            setIconTint(getAccentTextColor());
            return;
        }
        setBackgroundTintList(getDefaultBackgroundColor());
        setRippleColor(getDefaultRippleColor());
        setTextColor(getDefaultTextColor());
        setIconTint(getDefaultTextColor());
    }

    public TranslateModelButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // LazyThreadSafetyMode.NONE skips synchronisation; reading the same lazy from two threads
        // at once could build the list twice.
        this.defaultBackgroundColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(this, context, (byte) 6));
        this.defaultRippleColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(this, context, (byte) 7));
        this.defaultTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(this, context, (byte) 8));
        this.accentBackgroundColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(context, (byte) 9));
        this.accentRippleColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(context, (byte) 10));
        this.accentTextColor = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ColorLambda(context, (byte) 11));
    }

    public TranslateModelButton(Context context, AttributeSet attributeSet) {
        // Mask 4 puts 0 in place of the style argument.
        this(context, attributeSet, 0, 4, null);
    }
}
