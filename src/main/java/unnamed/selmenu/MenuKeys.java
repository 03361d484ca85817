package unnamed.selmenu;

/**
 * Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: the keys of the copy and
 * select-all items; their values are not known.
 */
public final class MenuKeys {
    public static Object copy;
    public static Object selectAll;

    private MenuKeys() {
    }
}
