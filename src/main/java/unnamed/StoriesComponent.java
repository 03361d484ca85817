package unnamed;

/**
 * The stories feature's component as StoriesDetailsComponentFactory reads it: root is the graph
 * the story details component is built on.
 */
public final class StoriesComponent {
    public final Object root;

    public StoriesComponent(Object root) {
        this.root = root;
    }
}
