package unnamed;

/**
 * Named only by SuspendActionLambda kind 11, which nothing builds: the ordinal it switches on
 * (0 shows the view, 1 to 3 hide it, 4 leaves it); no body known.
 */
public interface AnchorMode {
    int ordinal();
}
