/*
 * Callback that receives a CallResponse together with a CallTransport.
 */
package unnamed;

public interface ResultCallback5 {
    void deliver(CallResponse response, CallTransport transport);
}
