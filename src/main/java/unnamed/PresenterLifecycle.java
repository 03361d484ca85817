package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen presenter that starts in the scope of its screen and is destroyed with it: it observes
 * the screen's lifecycle (PresenterEventBus.register), whose ON_START and ON_DESTROY reach
 * onStart and onDestroy.
 */
public interface PresenterLifecycle extends DefaultLifecycleObserver {
    void onStart(PresenterScope presenterScope);

    void onDestroy();

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart((PresenterScope) owner::getLifecycle);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy();
    }
}
