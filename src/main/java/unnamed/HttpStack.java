package unnamed;

/**
 * Holds the process-wide HTTP stack. install replaces the one installed before.
 */
public final class HttpStack {
    public static volatile Object installed;

    private HttpStack() {
    }

    public static void install(Object stack) {
        installed = stack;
    }
}
