/*
 * Callback with a single no-argument run method and no result.
 */
package unnamed;

public interface Task2 {
    void run();
}
