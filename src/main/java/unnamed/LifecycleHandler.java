package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: the collection change tracker (LottieAssetLoader built with a CollectionController)
 * watches its owner's lifecycle; when the owner is destroyed the controller is destroyed with it,
 * so no callback reaches a destroyed view. The other lifecycle events do nothing.
 */
public final class LifecycleHandler implements DefaultLifecycleObserver {
    public final LottieAssetLoader tracker;
    public final byte kind;

    public LifecycleHandler(LottieAssetLoader tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        CollectionController controller = (CollectionController) this.tracker.other;
        if (controller != null) {
            controller.destroy();
        }
    }
}
