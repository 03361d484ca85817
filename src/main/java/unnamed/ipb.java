package unnamed;

/**
 * Named only by SuspendActionLambda kind 18 (library code merged in), which nothing builds: the
 * member it uses, no body. e is the logger it passes to lva; its value is not in the tree.
 */
public final class ipb {
    public static ipb e;
}
