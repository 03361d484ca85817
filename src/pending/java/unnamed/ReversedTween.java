package unnamed;

/**
 * Plays the wrapped tween backwards over a fixed duration and negates every component of its
 * value.
 */
public final class ReversedTween implements TweenSpec {
    public final TweenSpec tween;
    public final long duration;

    public ReversedTween(TweenSpec tweenSpec, long duration) {
        this.tween = tweenSpec;
        this.duration = duration;
    }

    @Override
    public final long getDuration(Vector vector, Vector vector2, Vector vector3) {
        return this.duration;
    }

    @Override
    public final Vector valueAt(long time, Vector vector, Vector vector2, Vector vector3) {
        // Time 0 samples the wrapped tween at duration, and duration samples it at 0. The first
        // two vectors are swapped before delegating.
        long reversedTime = this.duration - time;
        Vector result = this.tween.valueAt(reversedTime, vector2, vector, vector3);
        // Every component of the underlying result is negated
        if (result instanceof Vector1D) {
            return new Vector1D(((Vector1D) result).v1 * -1.0F);
        }
        if (result instanceof Vector2D) {
            Vector2D vector2D = (Vector2D) result;
            return new Vector2D(vector2D.v1 * -1.0F, vector2D.v2 * -1.0F);
        }
        if (result instanceof Vector3D) {
            Vector3D vector3D = (Vector3D) result;
            return new Vector3D(vector3D.v1 * -1.0F, vector3D.v2 * -1.0F, vector3D.v3 * -1.0F);
        }
        if (result instanceof Vector4D) {
            Vector4D vector4D = (Vector4D) result;
            return new Vector4D(vector4D.v1 * -1.0F, vector4D.v2 * -1.0F, vector4D.v3 * -1.0F, vector4D.v4 * -1.0F);
        }
        // Any other vector type is reported and gives null.
        Logger.noMatch();
        return null;
    }

    @Override
    public final Vector velocityAt(long time, Vector vector, Vector vector2, Vector vector3) {
        // Velocity uses the same reversed time and swapped vectors, but unlike valueAt it is not
        // negated.
        long reversedTime = this.duration - time;
        return this.tween.velocityAt(reversedTime, vector2, vector, vector3);
    }
}
