package unnamed;

import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 4: dismisses a popup window (OverflowPopupWindow) when its host lifecycle is destroyed; the
 * other lifecycle events do nothing.
 */
public final class DismissOnDestroyObserver implements DefaultLifecycleObserver {
    public final Object owner;
    public final byte kind;

    public DismissOnDestroyObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ((PopupWindow) this.owner).dismiss();
    }
}
