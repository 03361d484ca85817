/*
 * Holds a two-component float vector for animated values, read and written by index, and converts
 * it to Compose's AnimationVector2D.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector2D;

/** An animation vector with 2 components. */
public final class AnimVector2 extends AnimVector {
    /**
     * The first component, at index 0; v2 is index 1.
     */
    public float v1;
    public float v2;

    public AnimVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override public int size() {
        return 2;
    }

    /** Components past the last one read as 0. */
    @Override public float get(int index) {
        // Index 0 reads v1 and index 1 reads v2; a negative index also falls through to 0.
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        return 0.0f;
    }

    /** Writes past the last component are ignored. */
    @Override public void set(int index, float value) {
        // The checks are separate ifs, but at most one index matches, so one field changes at
        // most.
        if (index == 0) {
            this.v1 = value;
        }
        if (index == 1) {
            this.v2 = value;
        }
    }

    @Override public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    /**
     * Returns a new zero vector and leaves this one as it is; AnimationStateHolder fills such a
     * vector to copy a velocity.
     */
    @Override public AnimVector newVector() {
        return new AnimVector2(0.0f, 0.0f);
    }

    @Override public AnimationVector toLibrary() {
        return new AnimationVector2D(this.v1, this.v2);
    }
}
