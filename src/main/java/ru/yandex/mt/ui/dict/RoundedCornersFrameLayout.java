/*
 * FrameLayout that clips its children to an outline built from a pixel corner radius. The
 * constructor reads the radius from the styled attributes and passes it through setCornerRadius.
 * That setter stores the value, installs a fresh CornerOutlineProvider and turns clipping on;
 * later calls to it repeat the same step.
 */
package ru.yandex.mt.ui.dict;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.mt.ui.R;
import unnamed.CornerOutlineProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Children are clipped to the outline; the radius comes from the first attribute in
 * R.styleable.RoundedCornersFrameLayout, 0 px when absent.
 */
public class RoundedCornersFrameLayout extends FrameLayout {

    public int cornerRadius;

    public RoundedCornersFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundedCornersFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersFrameLayout(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        // defStyleAttr is not passed on here, so it has no effect on the radius.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersFrameLayout);

        try {
            // getDimensionPixelSize turns the attribute into whole pixels; recycle sits in finally
            // so the array is released even if the setter throws.
            setCornerRadius(ta.getDimensionPixelSize(0, 0));
        } finally {
            ta.recycle();
        }
    }

    /**
     * Bit 2 of flags drops attrs to null and bit 4 replaces defStyleAttr with 0; the marker is not
     * read.
     */
    public RoundedCornersFrameLayout(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int flags,
            DefaultConstructorMarker marker
    ) {
        this(
                context,
                (flags & 2) != 0 ? null : attrs,
                (flags & 4) != 0 ? 0 : defStyleAttr
        );
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Clipping is enabled on every call, including for a radius of 0, and a new outline provider
     * replaces the previous one each time.
     */
    public final void setCornerRadius(int value) {
        this.cornerRadius = value;
        setOutlineProvider(
                new CornerOutlineProvider(
                        this,
                        (byte) 2
                ));
        setClipToOutline(true);
    }

}
