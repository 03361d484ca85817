package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reaches a side sheet behavior's drag helper and its state setter, which material keeps
 * package-private, for code outside this package (TaggedRunnable kind 12, SheetSettler's step).
 */
public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static ViewDragHelper dragHelper(SideSheetBehavior behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
