/*
 * Listener contract in which only isEnabled and setEnabled must be implemented; the attach, detach
 * and event callbacks default to doing nothing.
 */
package unnamed;

import unnamed.vsl.StateOwner;

public interface ViewStateListener {
    default void onAttach(StateOwner owner) {
    }

    boolean isEnabled();

    default void onDetach(StateOwner owner) {
    }

    void setEnabled(boolean enabled);

    default void onEvent(Bounds bounds) {
    }
}
