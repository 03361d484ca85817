/*
 * Callback that sets up a ShapeBinder for an arc from an animated value: it sets the angle, a
 * stroke width, the brush and round caps, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawer2 implements Function1 {
    public final AnimatedFloat animatedValue;
    public final boolean clockwise;
    public final float strokeWidthDp;
    public final float ringWidth;
    public final OutlineShape brush;

    public ArcDrawer2(AnimatedFloat animatedValue, boolean clockwise, float strokeWidthDp, float ringWidth, OutlineShape brush) {
        this.animatedValue = animatedValue;
        this.clockwise = clockwise;
        this.strokeWidthDp = strokeWidthDp;
        this.ringWidth = ringWidth;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        ShapeBinder shapeBinder = (ShapeBinder) obj;
        boolean drawStroke = false;
        // The stroke gets a width only when the animated value is positive or clockwise is set;
        // otherwise the width is 0.
        if (((Number) animatedValue.animatable.getValue()).floatValue() > 0 || clockwise) {
            drawStroke = true;
        }
        // The angle is the animated value times the pixel size of strokeWidthDp, minus the float
        // held in the low 32 bits of packedAngle.
        shapeBinder.setAngle(((Number) animatedValue.animatable.getValue()).floatValue() * shapeBinder.dpToPx(strokeWidthDp) - Float.intBitsToFloat((int) (shapeBinder.packedAngle & 0xFFFFFFFFL)));
        shapeBinder.setStrokeWidth(drawStroke ? shapeBinder.density.getDensity() * ringWidth : 0);
        shapeBinder.setBrush(brush);
        shapeBinder.setRoundCaps(true);
        return Unit.INSTANCE;
    }
}
