/*
 * Callback interface receiving a single boolean enabled value.
 */
package unnamed;

public interface FlagListener {
    void onEnabledChanged(boolean enabled);
}
