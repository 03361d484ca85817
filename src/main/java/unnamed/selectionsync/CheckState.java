package unnamed.selectionsync;

/**
 * Named only by SuspendActionLambda kind 28, which nothing builds: the checked state it reports
 * (its type is not in the tree).
 */
public final class CheckState {
    public Object checked;
}
