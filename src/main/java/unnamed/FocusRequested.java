package unnamed;

/**
 * Named only by MultiEventSink kind 2, which nothing builds: focus wanted with a policy and the
 * condition its listener stops on; no body known beyond these members.
 */
public final class FocusRequested extends FocusChange {
    public final FocusPolicy type;
    public final ByteValueHolder listener;

    public FocusRequested(FocusPolicy type, ByteValueHolder listener) {
        this.type = type;
        this.listener = listener;
    }
}
