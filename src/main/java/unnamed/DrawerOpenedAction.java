package unnamed;

/**
 * Named only by SuspendActionLambda kind 14, which nothing builds: the action it sends when the
 * drawer is opened; no body known.
 */
public final class DrawerOpenedAction {
    public static final DrawerOpenedAction INSTANCE = new DrawerOpenedAction();

    private DrawerOpenedAction() {
    }
}
