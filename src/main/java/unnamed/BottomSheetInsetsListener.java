package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Fits a bottom sheet below the top inset on every insets dispatch to its parent (SmartCenterLayoutListener
 * kind 0 installs it after the parent's first layout; the source text editor sheet installs it at once).
 * Same fit as the language sheet's BottomSheetFragment.applyPeekHeight (GUESS: the editor sheet's listener
 * body is shown nowhere): the sheet opens up to 16dp below the top inset and fills the rest of the parent.
 * The insets pass on unchanged.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
    public final View parent;
    public final BottomSheetBehavior behavior;
    public final View sheet;

    public BottomSheetInsetsListener(View parent, BottomSheetBehavior behavior, View sheet) {
        this.parent = parent;
        this.behavior = behavior;
        this.sheet = sheet;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 647: status, navigation and caption bars, display cutout and system overlays.
        Insets bars = insets.getInsets(647);
        int expandedOffset = bars.top + Math.round(16.0f * this.parent.getResources().getDisplayMetrics().density);
        int fitHeight = this.parent.getHeight() - expandedOffset;
        // A parent with no layout yet gives a non-positive height; values already set are not set again.
        if (fitHeight > 0 && (this.behavior.getMaxHeight() != fitHeight || this.behavior.getExpandedOffset() != expandedOffset)) {
            this.behavior.setExpandedOffset(expandedOffset);
            this.behavior.setMaxHeight(fitHeight);
            this.behavior.setPeekHeight(fitHeight);
            this.sheet.requestLayout();
        }
        return insets;
    }
}
