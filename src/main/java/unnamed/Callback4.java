/*
 * Callback that receives one DeserializeResult through its single onEvent method.
 */
package unnamed;

public interface Callback4 {
    void onEvent(DeserializeResult result);
}
