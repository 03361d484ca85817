/*
 * Whenever window insets are dispatched to the view it is registered on, it passes the fragment,
 * container, sheet behavior, sheet view and the insets to BottomSheetFragment.applyPeekHeight. It
 * then returns the same insets object, so they are neither consumed nor changed for child views.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Refits the language sheet on every insets dispatch to its container; the insets pass on
 * unchanged.
 */
public final class SheetInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetFragment fragment;
    public final View container;
    public final BottomSheetBehavior behavior;
    public final View sheet;

    public SheetInsetsListener(BottomSheetFragment fragment, View container, BottomSheetBehavior behavior, View sheet) {
        this.fragment = fragment;
        this.container = container;
        this.behavior = behavior;
        this.sheet = sheet;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The view argument is not read; the stored container is passed instead.
        BottomSheetFragment.applyPeekHeight(fragment, container, behavior, sheet, insets);
        return insets;
    }
}
