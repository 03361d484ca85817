/*
 * Single-method callback interface that receives one ListenerEvent.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ListenerEvent event);
}
