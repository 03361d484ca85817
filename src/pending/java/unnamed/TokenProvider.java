/*
 * Loads a result for a URL using cache index arguments; a shared default stub instance is
 * provided.
 */
package unnamed;

public interface TokenProvider {
     ProviderStub DEFAULT_INSTANCE = new ProviderStub((byte) 25);

    LoadResult fetchResult(String url, CacheIndexStore loadDataArguments);
}
