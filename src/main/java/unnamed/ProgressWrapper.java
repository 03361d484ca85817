/*
 * Extends BaseHolder2 and keeps a ProgressSource as its delegate.
 */
package unnamed;

public final class ProgressWrapper extends BaseHolder2 {
    public final ProgressSource delegate;

    public ProgressWrapper(ProgressSource source) {
        this.delegate = source;
    }
}
