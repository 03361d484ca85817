/*
 * A contract for something that can be shut down and asked whether it already has been.
 */
package unnamed;

public interface ShutdownHandle {
    void shutdown();
    boolean isShutdown();
}
