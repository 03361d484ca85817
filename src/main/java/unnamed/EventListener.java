/*
 * Callback interface with one no-argument method, onEvent, which implementers run when notified.
 */
package unnamed;

public interface EventListener {
    void onEvent();
}
