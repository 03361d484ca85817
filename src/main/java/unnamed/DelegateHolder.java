/*
 * Wraps a single oha delegate as an hga, fixed at construction.
 */
package unnamed;

public final class DelegateHolder implements hga {
    public final oha delegate;

    public DelegateHolder(oha delegate) {
        this.delegate = delegate;
    }
}
