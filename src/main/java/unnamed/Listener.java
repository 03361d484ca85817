/*
 * Single-method callback interface that receives one Event per call.
 */
package unnamed;

public interface Listener {
    void accept(Event event);
}
