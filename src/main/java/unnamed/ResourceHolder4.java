/*
 * Immutable wrapper that keeps one ResourceHandle, assigned once when constructed.
 */
package unnamed;

public final class ResourceHolder4 {
    public final ResourceHandle holder;

    public ResourceHolder4(ResourceHandle resourceHandle) {
        this.holder = resourceHandle;
    }
}
