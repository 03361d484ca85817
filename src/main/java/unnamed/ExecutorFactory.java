package unnamed;

/**
 * The object that the component provider makes once per graph, keeps in
 * ExecutorRegistry.factory and hands to both component graphs, with the tag it is made with.
 */
public final class ExecutorFactory {
    public final ByteTag tag;

    public ExecutorFactory(ByteTag tag) {
        this.tag = tag;
    }
}
