package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Fits the language sheet to its container after a layout pass, with the container's root insets.
 * Kind 1 runs once (it removes itself first); any other kind runs on every layout pass.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View container;
    public final BottomSheetFragment fragment;
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public final byte kind;

    public LayoutChangeListener(View container, BottomSheetFragment fragment, BottomSheetBehavior behavior, View sheet, byte kind) {
        this.container = container;
        this.fragment = fragment;
        this.behavior = behavior;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 1) {
            view.removeOnLayoutChangeListener(this);
        }
        BottomSheetFragment.applyPeekHeight(fragment, container, behavior, sheet, ViewCompat.getRootWindowInsets(container));
    }
}
