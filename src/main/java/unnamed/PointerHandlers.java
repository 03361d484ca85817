package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Named by DrawerContent.Content (whose DrawerSpec nothing in the tree builds), HomeContent and
 * MediaMetadataUtilsRest: only DrawerContent's handler is declared.
 */
public final class PointerHandlers {
    /** DrawerContent's handler: its body is not known, so it does nothing with the events. */
    public static final PointerInputEventHandler DEFAULT_HANDLER = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private PointerHandlers() {
    }
}
