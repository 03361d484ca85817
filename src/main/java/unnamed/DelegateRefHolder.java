/*
 * Wraps one Delegate in a final field so it can be passed wherever a DelegateHolder is expected.
 */
package unnamed;

import unnamed.delegateref.DelegateHolder;

public final class DelegateRefHolder implements DelegateHolder {
    public final Delegate delegate;

    public DelegateRefHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
