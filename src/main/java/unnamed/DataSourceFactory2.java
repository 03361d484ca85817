package unnamed;

/**
 * Hands the dictionary adapter a fresh data source for each entry row: factory.create() makes an
 * EntryDataSource.
 */
public final class DataSourceFactory2 {
    public final ModelSource factory;

    public DataSourceFactory2(ModelSource factory) {
        this.factory = factory;
    }
}
