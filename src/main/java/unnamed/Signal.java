package unnamed;

/**
 * The one value posted to a ToolbarHelper when only the fact of a change matters.
 */
public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
