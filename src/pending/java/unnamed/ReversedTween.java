/*
 * Plays a wrapped tween backwards over a fixed duration. Time t is mapped to duration minus t, and
 * the first two vectors are swapped before the wrapped tween is called.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector1D;

public final class ReversedTween implements TweenSpec {
    public final TweenSpec tween;
    public final long duration;

    public ReversedTween(TweenSpec tweenSpec, long duration) {
        this.tween = tweenSpec;
        this.duration = duration;
    }

    /**
     * The vectors are ignored; the duration given to the constructor is always returned.
     */
    @Override
    public final long getDuration(AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        return this.duration;
    }

    @Override
    public final AnimationVector valueAt(long time, AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        // For example, duration 300 and time 100 evaluate the wrapped tween at 200. A time past
        // the duration gives a negative time, which is passed on unchanged.
        long reversedTime = this.duration - time;
        AnimationVector result = this.tween.valueAt(reversedTime, vector2, vector, vector3);
        // Every component of the underlying result is negated
        if (result instanceof AnimationVector1D) {
            return new AnimationVector1D(((AnimationVector1D) result).getValue() * -1.0F);
        }
        if (result instanceof AnimationVector2D) {
            AnimationVector2D vector2D = (AnimationVector2D) result;
            return new AnimationVector2D(vector2D.getV1() * -1.0F, vector2D.getV2() * -1.0F);
        }
        if (result instanceof AnimationVector3D) {
            AnimationVector3D vector3D = (AnimationVector3D) result;
            return new AnimationVector3D(vector3D.getV1() * -1.0F, vector3D.getV2() * -1.0F, vector3D.getV3() * -1.0F);
        }
        if (result instanceof AnimationVector4D) {
            AnimationVector4D vector4D = (AnimationVector4D) result;
            return new AnimationVector4D(vector4D.getV1() * -1.0F, vector4D.getV2() * -1.0F, vector4D.getV3() * -1.0F, vector4D.getV4() * -1.0F);
        }
        // Vector types other than the four shown hit Logger.noMatch and yield null.
        Logger.noMatch();
        return null;
    }

    @Override
    public final AnimationVector velocityAt(long time, AnimationVector vector, AnimationVector vector2, AnimationVector vector3) {
        // Velocity uses the same time mapping and swap but, unlike valueAt, is not negated.
        long reversedTime = this.duration - time;
        return this.tween.velocityAt(reversedTime, vector2, vector, vector3);
    }
}
