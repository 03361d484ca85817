package unnamed;

/**
 * Split off LayoutChangeDispatcher: its default kind (a PopupPositionTracker target), which nothing
 * in the tree builds (PopupPositionTracker makes its layout listener under another name); it pulled
 * PopupPositionTracker in. Line moved.
 */
final class LayoutChangeDispatcherRest {

    /** LayoutChangeDispatcher's default kind. */
    static void defaultKind(Object target) {
                ((PopupPositionTracker) target).updatePosition();
    }
}
