package unnamed;

/**
 * Something running that can be told to stop, such as a download.
 */
public interface Stoppable {
    void stop();
}
