package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: the exclusive transient focus gain
 * policy. The value follows that kind's order of policies (gain, transient, AllowDucking = 2,
 * exclusive transient).
 */
public final class ExclusiveTransientFocus extends FocusPolicy {
    public static final ExclusiveTransientFocus INSTANCE = new ExclusiveTransientFocus(3);

    public ExclusiveTransientFocus(int value) {
        super(value);
    }
}
