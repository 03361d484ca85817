package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: the full focus gain policy. The value
 * follows that kind's order of policies (gain, transient, AllowDucking = 2, exclusive transient).
 */
public final class GainFocus extends FocusPolicy {
    public static final GainFocus INSTANCE = new GainFocus(0);

    public GainFocus(int value) {
        super(value);
    }
}
