package unnamed;

/**
 * A tracked point that is fading out: where it was, when it started to fade, and the fill radius
 * scale, fill alpha, stroke radius scale and stroke alpha it had then. RippleRenderer shrinks and
 * fades each of them to 0 over 600 ms.
 */
public final class FadingPoint {
    public final float x;
    public final float y;
    public final long startTime;
    public final float radiusScale;
    public final float fillAlpha;
    public final float strokeScale;
    public final float strokeAlpha;

    public FadingPoint(float x, float y, long startTime, float radiusScale, float fillAlpha, float strokeScale, float strokeAlpha) {
        this.x = x;
        this.y = y;
        this.startTime = startTime;
        this.radiusScale = radiusScale;
        this.fillAlpha = fillAlpha;
        this.strokeScale = strokeScale;
        this.strokeAlpha = strokeAlpha;
    }
}
