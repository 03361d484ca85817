package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Ends the mic overlay's subscriptions to the search streams when the activity is destroyed. */
public final class MicOverlayLifecycleObserver implements DefaultLifecycleObserver {
    public final MicAnimationController controller;

    public MicOverlayLifecycleObserver(MicAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        MicAnimationController c = controller;
        c.viewModel.store.unsubscribe(c.storeListener);
        c.viewModel.source.unsubscribe(c.sourceHolder);
    }
}
