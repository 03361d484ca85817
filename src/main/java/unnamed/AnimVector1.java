package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;

/** An animation vector with one component. */
public final class AnimVector1 extends AnimVector {
    public float v1;

    public AnimVector1(float v1) {
        this.v1 = v1;
    }

    @Override public int size() {
        return 1;
    }

    /** Components past the last one read as 0. */
    @Override public float get(int index) {
        if (index == 0) {
            return this.v1;
        }
        return 0.0f;
    }

    /** Writes past the last component are ignored. */
    @Override public void set(int index, float value) {
        if (index == 0) {
            this.v1 = value;
        }
    }

    @Override public void reset() {
        this.v1 = 0.0f;
    }

    @Override public AnimVector newVector() {
        return new AnimVector1(0.0f);
    }

    @Override public AnimationVector toLibrary() {
        return new AnimationVector1D(this.v1);
    }
}
