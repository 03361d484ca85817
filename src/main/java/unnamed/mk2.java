package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the default action content of its navigation icon, not known. */
public final class mk2 {
    public static ComposableLambdaImpl a;

    private mk2() {
    }
}
