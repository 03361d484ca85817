package unnamed;

import androidx.compose.runtime.Composer;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: what its icon style local holds, drawing the icon content. */
public interface dj3 {
    void a(tyc content, Composer composer, int changed);
}
