package unnamed;

/**
 * How audio focus is requested. value is the focus gain code sent with the request.
 */
public abstract class FocusPolicy {
    public final int value;

    public FocusPolicy(int value) {
        this.value = value;
    }
}
