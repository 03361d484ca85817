package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function1;

/**
 * Split off DispatchFunction3: its kind 8, the transition of the toolbar's language content
 * (ComposeContentLambda case 18; nothing else builds kind 8). The new content fades in over 120 ms
 * after a 120 ms delay while the old one fades out over 80 ms (tween's default easing).
 */
public final class ToolbarLanguagesTransition implements Function1 {

    @Override
    public final Object invoke(Object p0) {
            return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(120, 120, EasingKt.getFastOutSlowInEasing()), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(80, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
    }
}
