/*
 * Callback for a change of the enabled flag and for a reset.
 */
package unnamed;

public interface ViewCallback {
    void onEnabledChanged(boolean enabled);

    void onReset();
}
