package unnamed;

/**
 * A host that hands out the router of its screens.
 */
public interface RouterProvider {
    Router getRouter();
}
