package unnamed.dthunk;

/**
 * Named only by DispatchThunk kind 9, which nothing builds: the value it gives for a detached node; no
 * value known, so it stays null. (NodeDefaults is named for another class in package unnamed.)
 */
public final class NodeDefaults {
    public static final Object DETACHED = null;

    private NodeDefaults() {
    }
}
