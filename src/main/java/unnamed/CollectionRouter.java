package unnamed;

/**
 * What the collection screen removes or clears a collection through: the collections
 * repository (a ListController).
 */
public final class CollectionRouter {
    public final ObserverRegistry registry;

    public CollectionRouter(ObserverRegistry registry) {
        this.registry = registry;
    }
}
