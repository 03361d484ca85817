package unnamed;

/**
 * Gives the key a media item is cached under (BundleCodec.getDisplayName: its custom key, else its
 * source). Nothing is called through this type.
 */
public interface CacheKeySource {
}
