/*
 * A ContextWrapperBase built from a ContextSource that adds no behaviour of its own.
 */
package unnamed;

public final class ScopedContextWrapper extends ContextWrapperBase {
    public ScopedContextWrapper(ContextSource source) {
        super(source);
    }
}
