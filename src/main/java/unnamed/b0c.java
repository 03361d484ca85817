package unnamed;

/**
 * Named by SuspendActionLambda kind 8 (library code merged in), which nothing builds, and by
 * SwitchedFunction and DataStoreUpdater: a mutable boolean holder; a is the only member they use.
 */
public final class b0c {
    public boolean a;
}
