/*
 * Wraps an IllegalStateException together with Details by passing both to WrappedBase.
 */
package unnamed;

public final class WrappedIllegalState extends WrappedBase {
    public WrappedIllegalState(IllegalStateException illegalStateException, Details details) {
        super(illegalStateException, details);
    }
}
