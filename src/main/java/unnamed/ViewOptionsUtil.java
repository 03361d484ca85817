package unnamed;

/**
 * Named only by StateActorLambda kind 9, which nothing builds: the member it calls, no body known.
 */
public final class ViewOptionsUtil {
    private ViewOptionsUtil() {
    }

    public static ViewOptions updateOptions(ViewOptions options, String text, boolean flag, int defaultsMask) {
        throw new UnsupportedOperationException("StateActorLambda kind 9");
    }
}
