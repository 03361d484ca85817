package unnamed.illustrations;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Draws a drawable resource as an image at its own size, with no content description
 * (ComposeSwitchLambda's kinds 27, 28 and 29: MediaComposeUtils' checkmark, divider and icon
 * lambda constants).
 * GUESS: the tree shows only the resource ids.
 */
public final class Modifier2 {
    private Modifier2() {
    }

    public static void resolve(int drawableRes, int changed, Composer composer) {
        // Mask 124: modifier, alignment, content scale, alpha and colour filter at their defaults.
        ImageKt.Image(PainterResources_androidKt.painterResource(drawableRes, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
    }
}
