package unnamed;

/**
 * Every callback defaults to a no-op, so implementers override only the ones they need.
 */
public interface LifecycleListener2 extends ObserverMarker {

    default void onStart() {
    }

    default void onAttach(LifecycleSource owner) {
    }

    default void onDetach(LifecycleSource owner) {
    }

    default void onUpdate(LifecycleSource owner) {
    }

    default void onStop() {
    }

    default void onRemove(LifecycleSource owner) {
    }
}
