/*
 * Links the mic overlay to a SearchConfig. The constructor subscribes listeners to its store and
 * source streams and attaches a lifecycle observer to the activity, while the overlay view is
 * built only on the first getOverlayView call.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;
import kotlin.Lazy;

public final class MicAnimationController {
    public final SearchConfig viewModel;
    public final StoreListener storeListener;
    public final MicAnchorListener sourceHolder;
    public final Lazy overlayView;
    public boolean isOverlayVisible;

    public MicAnimationController(SearchConfig viewModel, PagerHolder holder, MainActivity activity) {
        this.viewModel = viewModel;
        storeListener = new StoreListener(this);
        sourceHolder = new MicAnchorListener(this);
        // NONE mode adds no locking, so the overlay must be first requested from a single thread.
        overlayView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MicOverlayViewFactory(holder, this));
        viewModel.store.subscribe(storeListener);
        viewModel.source.subscribe(sourceHolder);
        activity.getLifecycle().addObserver(new MicOverlayLifecycleObserver(this));
    }

    public final MicAnimationOverlayView getOverlayView() {
        return (MicAnimationOverlayView) overlayView.getValue();
    }
}
