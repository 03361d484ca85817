package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: no focus wanted, so the held request
 * is abandoned.
 */
public final class FocusNone extends FocusChange {
    public static final FocusNone INSTANCE = new FocusNone();

    private FocusNone() {
    }
}
