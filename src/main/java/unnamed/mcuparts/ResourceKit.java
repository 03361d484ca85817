// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ResourceKit {
    private ResourceKit() {
    }

    public static void systemBars(SystemBarStyle barStyle, Modifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("ResourceKit.systemBars (MediaComposeUtils.renderScreenScaffold): body not in the tree");
    }
}
