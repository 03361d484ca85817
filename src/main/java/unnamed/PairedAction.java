package unnamed;

/**
 * A pair of values with a kind, built by MainScreenController (kind 18: the app settings and the
 * shared state cells) and handed to a LifecycleBinding. What kind 18 does with them no caller
 * shows, so no action is written here.
 */
public final class PairedAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairedAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
