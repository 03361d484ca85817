/*
 * Callback with a single method that receives a HostConfig.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(HostConfig config);
}
