/*
 * Single-method interface that maps a MediaSourceFactory2 to a MappedSource.
 */
package unnamed;

public interface ResultMapper2 {
    MappedSource map(MediaSourceFactory2 mediaSourceFactory);
}
