/*
 * Callback that receives a single string through onValue.
 */
package unnamed;

public interface StringCallback {
    void onValue(String str);
}
