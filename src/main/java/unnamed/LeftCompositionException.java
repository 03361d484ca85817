/*
 * CompositionException with a fixed message reporting that rememberCoroutineScope left the
 * composition.
 */
package unnamed;

public final class LeftCompositionException extends CompositionException {
    public LeftCompositionException() {
        super((byte) 0, "rememberCoroutineScope left the composition");
    }
}
