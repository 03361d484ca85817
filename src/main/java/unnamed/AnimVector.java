package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;

/**
 * A fixed-size vector of floats that an animated value is converted to and from (one to four
 * components). Components are read and written by index.
 */
public abstract class AnimVector {
    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** Sets every component to 0. */
    public abstract void reset();

    /** A new zero vector of the same size. */
    public abstract AnimVector newVector();

    /** The same components as a Compose animation vector (what a Resolver computes with). */
    public abstract AnimationVector toLibrary();

    /** The components of a Compose animation vector as an AnimVector of the same size. */
    public static AnimVector fromLibrary(AnimationVector vector) {
        if (vector instanceof AnimationVector1D) {
            return new AnimVector1(((AnimationVector1D) vector).getValue());
        }
        if (vector instanceof AnimationVector2D) {
            AnimationVector2D v = (AnimationVector2D) vector;
            return new AnimVector2(v.getV1(), v.getV2());
        }
        if (vector instanceof AnimationVector3D) {
            AnimationVector3D v = (AnimationVector3D) vector;
            return new AnimVector3(v.getV1(), v.getV2(), v.getV3());
        }
        AnimationVector4D v = (AnimationVector4D) vector;
        return new AnimVector4(v.getV1(), v.getV2(), v.getV3(), v.getV4());
    }
}
