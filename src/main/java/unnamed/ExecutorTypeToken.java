package unnamed;

/**
 * Named only by AppHelper3.resolveExecutor (a component factory nothing in the tree registers): the
 * qualifier of the executor it looks up, which one of the app's executors is not in the tree.
 */
public @interface ExecutorTypeToken {
}
