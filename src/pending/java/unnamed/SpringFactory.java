package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.SpringSpec;
import java.util.Map;

public final class SpringFactory {

    public IntStateCell leftSpring;

    public IntStateCell rightSpring;

    public static Modifier createSprings(SpringFactory factory) {
        SpringSpec fadeInSpec = ConfigurationUtil.spring(0.0f, 400.0f, null, 5);
        Map emptyMap = EmptyMaps.EMPTY;
        // Fade-in and fade-out use identical springs. Only placement gets a packed value whose
        // upper and lower 32-bit halves are both 1.
        SpringSpec placementSpec = ConfigurationUtil.spring(0.0f, 400.0f, new PackedInt(4294967297L), 1);
        SpringSpec fadeOutSpec = ConfigurationUtil.spring(0.0f, 400.0f, null, 5);
        return new ItemAnimationSpecs(fadeInSpec, placementSpec, fadeOutSpec);
    }

}
