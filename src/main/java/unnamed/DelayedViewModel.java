package unnamed;

import android.view.View;

/**
 * A view that takes accessibility focus shortly after it is shown (see DelayedViewUpdater), with
 * the source whose availability decides whether that happens. Told when its focus is cleared.
 */
public interface DelayedViewModel extends UpdateEvent, TraversalEventListener {
    View getView();

    Object getSource();
}
