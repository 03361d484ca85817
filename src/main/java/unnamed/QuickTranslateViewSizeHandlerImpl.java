package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Each language popup gets the height from its anchor's bottom to the display's bottom; the target
 * popup is shifted when it would start left of the screen.
 */
public class QuickTranslateViewSizeHandlerImpl implements QuickTranslateViewSizeHandler {
    public final QuickTranslateViewProvider viewProvider;
    public final ContextThemeWrapper themeContext;

    public QuickTranslateViewSizeHandlerImpl(QuickTranslateViewProvider viewProvider, ContextThemeWrapper themeContext) {
        this.viewProvider = viewProvider;
        this.themeContext = themeContext;
    }

    @Override
    public final void update(int displayHeight, ListPopupWindow sourcePopup, ListPopupWindow targetPopup) {
        int[] sourceLoc = new int[2];
        int[] targetLoc = new int[2];
        View sourceAnchor = sourcePopup != null ? sourcePopup.getAnchorView() : null;
        View targetAnchor = targetPopup != null ? targetPopup.getAnchorView() : null;
        if (sourceAnchor != null) {
            sourceAnchor.getLocationOnScreen(sourceLoc);
        }
        if (targetAnchor != null) {
            targetAnchor.getLocationOnScreen(targetLoc);
        }
        int sourceBottom = sourceLoc[1] + (sourceAnchor != null ? sourceAnchor.getMeasuredHeight() : 0);
        int targetBottom = targetLoc[1] + (targetAnchor != null ? targetAnchor.getMeasuredHeight() : 0);
        if (sourcePopup != null) {
            sourcePopup.setHeight(displayHeight - sourceBottom);
        }
        if (targetPopup != null) {
            targetPopup.setHeight(displayHeight - targetBottom);
            // GUESS: the overshoot is measured against the popup's width.
            int targetLeft = targetLoc[0];
            int width = targetPopup.getWidth();
            targetPopup.setHorizontalOffset(targetLeft - width < 0 ? (targetLeft - width) * 2 : 0);
        }

        // The source and translation texts (and the dictionary) share half of the height left after
        // the overlay's fixed parts: TranslateResultView.onMeasure sets those max heights itself.
    }
}
