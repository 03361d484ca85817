package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Removes a sheet callback from its behavior when the view lifecycle that registered it is
 * destroyed, so a recreated view does not leave the old callback behind.
 */
public final class StateChangeObserver implements DefaultLifecycleObserver {
    public final BottomSheetBehavior behavior;
    public final BottomSheetBehavior.BottomSheetCallback callback;
    public final byte kind;

    public StateChangeObserver(BottomSheetBehavior behavior, BottomSheetBehavior.BottomSheetCallback callback, byte kind) {
        this.behavior = behavior;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        behavior.removeBottomSheetCallback(callback);
    }
}
