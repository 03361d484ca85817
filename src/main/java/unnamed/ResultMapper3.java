/*
 * Maps a backoff strategy to a duration through one method.
 */
package unnamed;

public interface ResultMapper3 {
    Duration map(BackoffStrategy request);
}
