package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.SpringSpec;
import java.util.Map;

public final class SpringFactory {

    public androidx.compose.runtime.MutableIntState leftSpring;

    public androidx.compose.runtime.MutableIntState rightSpring;

    public static Modifier createSprings(SpringFactory factory) {
        SpringSpec fadeInSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        // Fade-in and fade-out use identical springs. Only placement gets a packed value whose
        // upper and lower 32-bit halves are both 1.
        SpringSpec placementSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, ComposeValueCalls.boxIntOffset(4294967297L));
        SpringSpec fadeOutSpec = androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 400.0f, null);
        return new androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
    }

    /**
     * The same as createSprings: the lazy item's animateItem modifier with the spring defaults
     * (ContentLambda's swipe-to-dismiss row, as ComposeLambda4's copy of that row calls createSprings).
     */
    public static Modifier toModifier(SpringFactory factory) {
        return createSprings(factory);
    }
}
