/*
 * Draws one filled, anti-aliased circle centred on the middle of the view's bottom edge, so only
 * its upper half is visible. The radius can be set from outside with setRadius. Until then, it
 * defaults on the first draw to a third of the height.
 */
package ru.yandex.android.search.voice.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.yandex.translate.R;

public class CircleView extends View {

    public final Paint paint;
    public float radius;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int bkColor = getResources().getColor(R.color.searchlib_newysk_recognizer_dialog_yellow);
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(bkColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.radius == 0.0F) {
            // Integer division applies here, so a height of 100 gives a radius of 33. setRadius(0)
            // brings the default back on the next draw.
            this.radius = this.getHeight() / 3;
        }

        canvas.drawCircle((float) (this.getWidth() / 2), (float) this.getHeight(), this.radius, this.paint);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        this.invalidate();
    }

    public float getRadius() {
        return radius;
    }
}
