/*
 * Contract with a single method that receives a video id string.
 */
package unnamed;

public interface Scheduler {
    void schedule(String videoId);
}
