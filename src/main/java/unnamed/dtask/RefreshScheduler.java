package unnamed.dtask;

/**
 * The owner of DispatchTask kind 4: it refreshes while it still has a host. Nothing in the tree
 * builds kind 4, so only the members that kind touches are declared.
 */
public abstract class RefreshScheduler {
    public Object host;

    public abstract void refresh();
}
