package unnamed;

/**
 * The collections screens' shared creator of new collections, built over the collections data
 * source and the account token holder; the graph hands one instance to every collections screen.
 */
public final class CollectionCreator {
    public final DataSourceHolder dataSource;
    public final TokenHolder tokens;

    public CollectionCreator(DataSourceHolder dataSource, TokenHolder tokens) {
        this.dataSource = dataSource;
        this.tokens = tokens;
    }
}
