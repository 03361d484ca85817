/*
 * ForwardingBase subclass that adds nothing beyond passing its ForwardTarget up.
 */
package unnamed;

public final class ScopedDelegate extends ForwardingBase {
    public ScopedDelegate(ForwardTarget delegate) {
        super(delegate);
    }
}
