/*
 * Holds one animation segment: start and end values, optional interpolators and a start and end
 * frame. getStartProgress and getEndProgress turn frames into fractions of the composition's frame
 * range held in a, and compute them only on the first call. Keyframes built without a composition
 * (the single-value and ValueHolder constructors) report progress 0 and 1. The single-value
 * constructor uses one object as both start and end. The constructor that takes two interpolators
 * stores them in e and f and leaves endFrame null, which makes end progress 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {

    public final com.airbnb.lottie.LottieComposition a;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator e;
    public final Interpolator f;

    public float i = -3987645.8f;
    public float j = -3987645.8f;

    public int cachedStartValueInt = 784923401;
    public int cachedEndValueInt = 784923401;

    public final float startFrame;
    public Float endFrame;

    /**
     * Float.MIN_VALUE marks a progress value as not yet computed.
     */
    public float cachedStartProgress = Float.MIN_VALUE;
    public float cachedEndProgress = Float.MIN_VALUE;

    public PointF o = null;
    public PointF p = null;

    public Keyframe(Object object) {
        this.a = null;
        this.startValue = object;
        this.endValue = object;
        this.interpolator = null;
        this.e = null;
        this.f = null;
        // These frame bounds are never read, because both progress methods return early when the
        // composition is null.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition composition, Object obj, Object obj2, Interpolator interpolator, float f, Float f2) {
        this.a = composition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.e = null;
        this.f = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition composition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.a = composition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.e = interpolator2;
        this.f = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public Keyframe(com.airbnb.lottie.LottieComposition composition, Object obj, Object obj2, Interpolator interpolator3, Interpolator interpolator4, float f) {
        this.a = composition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.e = interpolator3;
        this.f = interpolator4;
        this.startFrame = f;
        this.endFrame = null;
    }

    public Keyframe(ValueHolder obj, ValueHolder obj2) {
        this.a = null;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.e = null;
        this.f = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        com.airbnb.lottie.LottieComposition composition = this.a;
        if (composition == null) {
            return 1.0f;
        }
        float f = this.cachedEndProgress;
        if (f == Float.MIN_VALUE) {
            // A missing end frame means the segment runs to the end of the composition.
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                Float endFrame = this.endFrame;
                float floatValue = endFrame.floatValue();
                float f2 = this.startFrame;
                // Adds the frame span, as a fraction of the composition length, to the start
                // progress. Example: composition 0..100, startFrame 20, endFrame 50 gives 0.2 + 30
                // / 100 = 0.5.
                double f3 = (double) (floatValue - f2) / (composition.getEndFrame() - composition.getStartFrame());
                this.cachedEndProgress = (float) (startProgress + f3);
            }
            f = this.cachedEndProgress;
        }
        return f;
    }

    public final float getStartProgress() {
        com.airbnb.lottie.LottieComposition composition = this.a;
        if (composition == null) {
            return 0.0f;
        }
        float f = this.cachedStartProgress;
        if (f == Float.MIN_VALUE) {
            float f2 = composition.getStartFrame();
            float f3 = this.startFrame;
            // (startFrame - compositionStart) / (compositionEnd - compositionStart); startFrame 20
            // in 0..100 gives 0.2.
            float startProgress = (f3 - f2) / (composition.getEndFrame() - f2);
            this.cachedStartProgress = startProgress;
            return startProgress;
        }
        return f;
    }

    /**
     * True only when interpolator, e and f are all null.
     */
    public final boolean c() {
        return this.interpolator == null && this.e == null && this.f == null;
    }

    /** The same as {@link #c()}: a keyframe with no interpolator holds one value. */
    public final boolean isStatic() {
        return c();
    }

    @Override
    public final String toString() {
        // Leaves out e, f and the composition.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
