/*
 * Builds a new Paint on each invoke, with round joins and caps, and coloured with the view's
 * progressColor as it is at that moment.
 */
package unnamed;

import android.graphics.CornerPathEffect;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.ui.dict.wordinflection.ConjugationProgressView;

/** Makes the paint of a ConjugationProgressView's triangle marker, in the view's progress colour. */
public final class TrianglePaintSupplier implements Function0<Paint> {
    public final ConjugationProgressView view;

    public TrianglePaintSupplier(ConjugationProgressView view) {
        this.view = view;
    }

    @Override
    public Paint invoke() {
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1.0F);
        // A corner radius of 1 rounds the triangle path's sharp corners.
        paint.setPathEffect(new CornerPathEffect(1.0F));
        paint.setAntiAlias(true);
        paint.setColor(view.progressColor);
        // This replaces the STROKE style set earlier. The stroke width, joins and corner effect
        // then apply to the outline drawn around the fill.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        return paint;
    }
}
