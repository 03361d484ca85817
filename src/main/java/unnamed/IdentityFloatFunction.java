/*
 * Easing that returns each input fraction unchanged, so animated values progress linearly.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class IdentityFloatFunction implements Easing {
    @Override
    public final float transform(float f) {
        return f;
    }
}
