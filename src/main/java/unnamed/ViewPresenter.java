package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A presenter of the photo OCR view: it observes the screen's lifecycle while the view shows
 * and is released with the view.
 */
public interface ViewPresenter extends DefaultLifecycleObserver {
    void onDestroyView();
}
