package unnamed;

/**
 * Named only by SuspendActionLambda kind 14, which nothing builds: the action it sends when the
 * drawer is shown; no body known.
 */
public final class DrawerShownAction {
    public static final DrawerShownAction INSTANCE = new DrawerShownAction();

    private DrawerShownAction() {
    }
}
