package unnamed;

/**
 * Named only by ComposeSwitchLambda kind 21 (library code merged in), which nothing builds: a value it
 * passes to the screen config, not known.
 */
public final class wg7 {
    public static Object a;

    private wg7() {
    }
}
