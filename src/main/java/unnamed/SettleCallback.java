/*
 * A no-argument callback, fired through trigger().
 */
package unnamed;

public interface SettleCallback {
    void trigger();
}
