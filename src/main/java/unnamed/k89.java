package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: provides the title's content colour and text style to its content; no body known. */
public final class k89 {
    private k89() {
    }

    public static void a(long contentColor, TextStyle textStyle, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new UnsupportedOperationException("k89.a (ToolbarDefaults): no body known");
    }
}
