/*
 * Renders an ActionLabel upside down by rotating the canvas 180 degrees about the view's centre
 * before the parent draws.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.support.wearable.view.ActionLabel;
import android.util.AttributeSet;
import android.util.Log;

//
// Customized ActionLabel (for UpDown support)
//
public class ActionLabelUD extends ActionLabel
{
    public ActionLabelUD(Context context) {
        super(context);
    }

    public ActionLabelUD(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionLabelUD(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // save and restore bracket the rotation so it does not carry over to later drawing on the
        // same canvas.
        canvas.save();
            // For a 200 by 100 view, the pivot is (100, 50).
            final float py = getHeight()/2.0f, px = getWidth()/2.0f;
            Log.d("testUD", String.format("w: %d h: %d ", getWidth(), getHeight()));
            Log.d("testUD", String.format("w: %f h: %f ", py, px));
            canvas.rotate(180, px, py);
            super.onDraw(canvas);
        canvas.restore();
    }

}
