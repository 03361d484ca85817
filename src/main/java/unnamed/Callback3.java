/*
 * Single-method callback invoked once some operation has completed.
 */
package unnamed;

public interface Callback3 {
    void onComplete();
}
