package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the default content of its icon and title slots, not known. */
public final class jt0 {
    public static ComposableLambdaImpl e;

    private jt0() {
    }
}
