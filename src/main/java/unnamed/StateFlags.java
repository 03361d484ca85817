package unnamed;

/**
 * Shared boolean values: the first two start out false, the last true.
 */
public abstract class StateFlags {

    public static final JustValue enabledFlag;
    public static final JustValue pendingFlag;
    public static final JustValue readyFlag;

    static {
        enabledFlag = Expression.constant(Boolean.FALSE);
        pendingFlag = Expression.constant(Boolean.FALSE);
        readyFlag = Expression.constant(Boolean.TRUE);
    }
}
