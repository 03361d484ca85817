/*
 * ContextBase subclass that holds a ContextImpl as its delegate, set once.
 */
package unnamed;

public final class ContextDelegate extends ContextBase {
    public final ContextImpl delegate;

    public ContextDelegate(ContextImpl contextImpl) {
        this.delegate = contextImpl;
    }
}
