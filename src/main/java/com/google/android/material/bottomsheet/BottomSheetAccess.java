package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches a bottom sheet behavior's drag helper, state and state setter, which material keeps
 * package-private, for code outside this package (DispatchTask kinds 2 and 7, the settling step
 * BottomSheetStateScheduler posts).
 */
public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static int state(BottomSheetBehavior behavior) {
        return behavior.state;
    }

    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
