package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * The animation of one float dimension of an animated value (the animation library's float spec).
 */
public interface FloatInterpolator extends FloatAnimationSpec {
}
