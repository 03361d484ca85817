package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: a text style looked up by number; no body known. */
public final class hhf {
    private hhf() {
    }

    public static TextStyle a(int key, Composer composer) {
        throw new UnsupportedOperationException("hhf.a (ToolbarDefaults): no body known");
    }
}
