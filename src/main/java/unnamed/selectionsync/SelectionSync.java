package unnamed.selectionsync;

/**
 * Named only by SuspendActionLambda kind 28, which nothing builds: the selection and the checked
 * state it reports, no body known.
 */
public final class SelectionSync {
    public SelectionState selection;
    public CheckState state;
}
