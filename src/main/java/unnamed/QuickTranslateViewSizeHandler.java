package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Sizes the quick translate overlay's language popups and text areas to the display height
 * before it is measured.
 */
public interface QuickTranslateViewSizeHandler {
    void update(int displayHeight, ListPopupWindow sourcePopup, ListPopupWindow targetPopup);
}
