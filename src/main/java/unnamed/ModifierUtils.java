package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;

/** Modifier and animation-spec helpers of the shimmer placeholders. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** Horizontal and vertical padding, in dp. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ComposeValueCalls.paddingSymmetric(modifier, horizontal, vertical);
    }

    /**
     * A tween of the given duration and delay in milliseconds; bits 0 to 2 of defaults leave the
     * duration (300), the delay (0) and the easing (FastOutSlowIn) at their default.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** The spec repeated forever, each run starting over from the beginning. */
    public static InfiniteRepeatableSpec repeatForever(DurationBasedAnimationSpec animation) {
        return ComposeValueCalls.infiniteRepeatable(animation);
    }

    /** Named only by ComposeBlockLambda2 kind 8 (a widget card), which nothing builds: the full-size card modifier; no body known. */
    public static unnamed.glancecard.CardModifier fillMax(EmptyModifier modifier) {
        throw new UnsupportedOperationException("ModifierUtils.fillMax (ComposeBlockLambda2 kind 8): no body known");
    }
}
