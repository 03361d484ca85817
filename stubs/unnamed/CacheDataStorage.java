// Stand-in for the ads SDK's storage behind CacheHolder's in-memory cache; nothing reads it here.
package unnamed;

public interface CacheDataStorage {
}
