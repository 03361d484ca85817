package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SharedHelpers' name for the app's titled information dialog (InfoDialogs.show): the title, the
 * dismiss callback, the container colour (0 for the default) and the content.
 */
public final class TitledPanel {
    private TitledPanel() {
    }

    public static void render(String title, Function0 onDismiss, long containerColor, Function2 content, Composer composer, int changed) {
        InfoDialogs.show(title, onDismiss, containerColor, content, composer, changed);
    }
}
