/*
 * Holds one ResourceProvider, set at construction and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final ResourceProvider dataSource;

    public ResourceHolder(ResourceProvider resourceProvider) {
        this.dataSource = resourceProvider;
    }
}
