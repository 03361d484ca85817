/*
 * Immutable holder for one object handle fixed at construction.
 */
package unnamed;

public final class ReferenceHolder2 {
    public ReferenceHolder2(Object handle) {
        this.handle = handle;
    }
    public final Object handle;
}
