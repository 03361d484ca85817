package ru.yandex.searchlib.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A circle filled with one colour and an icon drawn in its middle. The icon keeps the size of
 * the bounds its caller set on it.
 */
public class ColoredCircleIconDrawable extends ShapeDrawable {

    @NonNull
    private final Drawable icon;

    public ColoredCircleIconDrawable(@NonNull final Drawable icon, @ColorInt final int color) {
        super(new OvalShape());
        this.icon = icon;
        getPaint().setColor(color);
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        super.draw(canvas);
        final Rect bounds = getBounds();
        final Rect iconBounds = icon.getBounds();
        final int save = canvas.save();
        canvas.translate(bounds.exactCenterX() - iconBounds.exactCenterX(),
                bounds.exactCenterY() - iconBounds.exactCenterY());
        icon.draw(canvas);
        canvas.restoreToCount(save);
    }
}
