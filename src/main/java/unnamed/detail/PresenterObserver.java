package unnamed.detail;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CollectionItem;

/**
 * Observes the collection detail screen's own lifecycle for its presenter (the translation input's
 * PresenterObserver of the same short name is another class).
 */
public final class PresenterObserver implements DefaultLifecycleObserver {
    public final CollectionItem presenter;

    public PresenterObserver(CollectionItem presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // GUESS: the screen destroys the presenter itself (onDestroy); the observer only leaves
        // the lifecycle it was added to.
        owner.getLifecycle().removeObserver(this);
    }
}
