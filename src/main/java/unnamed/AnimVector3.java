/*
 * Holds a three-component float vector for animated values, read and written by index, and
 * converts it to and from nothing but Compose's AnimationVector3D.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector3D;

/** An animation vector with 3 components. */
public final class AnimVector3 extends AnimVector {
    /**
     * Components v1, v2 and v3 sit at indexes 0, 1 and 2.
     */
    public float v1;
    public float v2;
    public float v3;

    public AnimVector3(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override public int size() {
        return 3;
    }

    /** Components past the last one read as 0. */
    @Override public float get(int index) {
        // Each index from 0 to 2 maps to its own field; any other index, including a negative one,
        // returns 0.
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index == 2) {
            return this.v3;
        }
        return 0.0f;
    }

    /** Writes past the last component are ignored. */
    @Override public void set(int index, float value) {
        // Only the field whose index matches is written; for example, set(2, 5f) changes only v3.
        if (index == 0) {
            this.v1 = value;
        }
        if (index == 1) {
            this.v2 = value;
        }
        if (index == 2) {
            this.v3 = value;
        }
    }

    /**
     * Zeroes all three fields in place, unlike newVector, which returns a separate vector.
     */
    @Override public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override public AnimVector newVector() {
        return new AnimVector3(0.0f, 0.0f, 0.0f);
    }

    /**
     * Passes the fields in index order, so get(i) here matches component i of the library vector.
     */
    @Override public AnimationVector toLibrary() {
        return new AnimationVector3D(this.v1, this.v2, this.v3);
    }
}
