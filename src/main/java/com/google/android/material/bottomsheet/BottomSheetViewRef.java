package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

/**
 * Reads a bottom sheet behavior's reference to its sheet view, which material keeps
 * package-private, for code outside this package (BottomSheetStateScheduler).
 */
public final class BottomSheetViewRef {
    private BottomSheetViewRef() {
    }

    public static WeakReference of(BottomSheetBehavior behavior) {
        return behavior.viewRef;
    }
}
