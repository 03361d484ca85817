/*
 * Declares a lifecycle observer with six callbacks, each an empty default, so an implementer
 * overrides only the events it needs.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener2 extends androidx.lifecycle.LifecycleObserver {

    default void onStart() {
    }

    default void onAttach(LifecycleOwner owner) {
    }

    default void onDetach(LifecycleOwner owner) {
    }

    default void onUpdate(LifecycleOwner owner) {
    }

    default void onStop() {
    }

    default void onRemove(LifecycleOwner owner) {
    }
}
