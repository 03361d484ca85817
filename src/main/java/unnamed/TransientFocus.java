package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: the transient focus gain policy. The
 * value follows that kind's order of policies (gain, transient, AllowDucking = 2, exclusive
 * transient).
 */
public final class TransientFocus extends FocusPolicy {
    public static final TransientFocus INSTANCE = new TransientFocus(1);

    public TransientFocus(int value) {
        super(value);
    }
}
