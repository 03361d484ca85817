package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Split off DefaultValueProvider3: its types 6 (the drawer content default) and 7 (the default icon
 * style), which nothing in the tree builds; they pulled DrawerContent and ToolbarDefaults into the
 * start.
 */
final class DefaultValueProvider3Rest {

    /** DefaultValueProvider3 type 6. */
    static Object type6() {
                CompositionLocal value = ToolbarDefaults.defaultIconStyle;
                return DrawerContent.INSTANCE;
    }

    /** DefaultValueProvider3 type 7 (the app's default icon style; it pulled ToolbarDefaults in). */
    static Object type7() {
                CompositionLocal value = ToolbarDefaults.defaultIconStyle;
                return AppDefaults.iconStyle;
    }
}
