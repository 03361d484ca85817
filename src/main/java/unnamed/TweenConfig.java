package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.VectorizedTweenSpec;

/**
 * A tween's settings for AnimationController: its duration and start delay in milliseconds and its
 * easing curve.
 */
public final class TweenConfig implements ResultConverter {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenConfig(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    /** A tween needs no threshold, so the converter is not read. */
    @Override
    public Resolver convert(RawResult converter) {
        return new VectorSpecResolver(new VectorizedTweenSpec(this.durationMillis, this.delayMillis, this.easing));
    }
}
