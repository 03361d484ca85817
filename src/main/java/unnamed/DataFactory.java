package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The collections data repository that the collection selection model gets first (its
 * "repository"); the graph builds it (ProviderSwitch2 kind 12) over the collections data source,
 * a dispatcher and the experiments holder, and hands the same instance to every collections screen.
 */
public final class DataFactory {
    public final DataSourceHolder dataSource;
    public final CoroutineDispatcher dispatcher;
    public final ExperimentHolder experiments;

    public DataFactory(DataSourceHolder dataSource, CoroutineDispatcher dispatcher, ExperimentHolder experiments) {
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
        this.experiments = experiments;
    }
}
