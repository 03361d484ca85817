package unnamed;

/**
 * What ResultMapper2 makes of a MediaSourceFactory2.
 */
public interface MappedSource {
}
