/*
 * Holds an AccessScope as a BaseHolder subtype, in one final field set at construction.
 */
package unnamed;

/**
 * Обёртка над {@link AccessScope}.
 */
public final class ScopedWrapper2 extends BaseHolder {
    public final AccessScope delegate;

    public ScopedWrapper2(final AccessScope scope) {
        delegate = scope;
    }
}
