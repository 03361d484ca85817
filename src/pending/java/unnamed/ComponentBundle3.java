/*
 * Holds a keyed data source factory, a chunk source provider and a cache index store together in
 * final fields set once by the constructor.
 */
package unnamed;

public final class ComponentBundle3 {
    public final KeyedDataSourceFactory dataSourceFactory;
    public final ChunkSourceProvider chunkSource;
    public final CacheIndexStore extractorsFactory;

    public ComponentBundle3(KeyedDataSourceFactory datasourceKeyedFactory, ChunkSourceProvider chunkSource, CacheIndexStore extractorsFactory) {
        this.dataSourceFactory = datasourceKeyedFactory;
        this.chunkSource = chunkSource;
        this.extractorsFactory = extractorsFactory;
    }
}
