// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ResourceKit {
    private ResourceKit() {
    }

    /**
     * The system bars' part of the offline packages screen (MediaComposeUtils.renderScreenScaffold,
     * above its scaffold). GUESS: its body is not in the tree; the activity's SystemBarBackgroundLayout
     * paints behind the bars when the screen asks for it, and the screen passes no bar style, so
     * nothing is drawn here.
     */
    public static void systemBars(SystemBarStyle barStyle, Modifier modifier, Composer composer, int changed) {
    }
}
