package unnamed;

/**
 * Holds the data source of the screen it controls (binding 11 of the held-input switch).
 */
public final class DataSourceController {
    public final DataSourceHolder2 dataSource;

    public DataSourceController(DataSourceHolder2 dataSource) {
        this.dataSource = dataSource;
    }
}
