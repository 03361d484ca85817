package unnamed;

/**
 * Shared boolean values: the first two start out false, the last true.
 */
public abstract class StateFlags {

    public static final JustValue enabledFlag;
    public static final JustValue pendingFlag;
    public static final JustValue readyFlag;

    static {
        enabledFlag = AppHelper2.wrap(Boolean.FALSE);
        pendingFlag = AppHelper2.wrap(Boolean.FALSE);
        readyFlag = AppHelper2.wrap(Boolean.TRUE);
    }
}
