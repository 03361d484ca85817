package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The screens' material3 Scaffold under the name the collection screen calls it (ComposeValueCalls.scaffold). */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /**
     * modifier, top bar, bottom bar, snackbar host, floating button, its position, container and
     * content colours (packed Color), content insets, content; defaults is the mask of the
     * arguments left at their default, in that order.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposeValueCalls.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
