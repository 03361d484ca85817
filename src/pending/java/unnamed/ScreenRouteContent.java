/*
 * Forwards a screen route and its parameter map to ScreenRenderer.RenderScreen, acting as a
 * four-argument composable lambda.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Composable content that renders a screen route with its parameters (ScreenContentRenderer's
 * variant 1).
 */
public final class ScreenRouteContent implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        ScreenRoute route = (ScreenRoute) first;
        Map screenParams = (Map) second;
        Composer composer = (Composer) third;
        int changed = ((Integer) fourth).intValue();
        // Mask 126 keeps bits 2 through 64, the state bits of the two parameters, and drops force
        // bit 1 from the caller's flags.
        ScreenRenderer.RenderScreen(route, screenParams, composer, changed & 126);
        return Unit.INSTANCE;
    }
}
