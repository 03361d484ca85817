package unnamed.loadable;

/**
 * Something a loader loads; the loader's callbacks are told which one finished, failed or made
 * progress.
 */
public interface LoadTask {
}
