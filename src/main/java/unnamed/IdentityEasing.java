/*
 * A Compose easing that returns its input unchanged, so progress is linear.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class IdentityEasing implements Easing {
    @Override
    public final float transform(float value) {
        return value;
    }
}
