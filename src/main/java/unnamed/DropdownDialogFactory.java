/*
 * Builds an androidx ListPopupWindow that shows the given adapter anchored to a TextView; create
 * simply delegates to createDialog. The popup is modal, its content width is measured from the
 * adapter's items, and clicks go to the given callback through PopupItemClickListener.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class DropdownDialogFactory implements QuickTranslateSelectLanguagePopupFactory {
    public final ContextThemeWrapper context;

    public DropdownDialogFactory(ContextThemeWrapper context) {
        this.context = context;
    }

    public final androidx.appcompat.widget.ListPopupWindow createDialog(ArrayAdapter adapter, TextView anchor, Function3 onItemClick) {
        // Wraps the stored context in a second ContextThemeWrapper with a fixed style resource, so
        // the popup is themed separately from its host.
        androidx.appcompat.widget.ListPopupWindow popup = new androidx.appcompat.widget.ListPopupWindow(new ContextThemeWrapper(this.context, 2132018640));
        popup.setAdapter(adapter);
        // Mode 1 is PopupWindow.INPUT_METHOD_NEEDED, which lets the popup interact with the soft
        // keyboard.
        popup.setInputMethodMode(1);
        popup.setModal(true);
        popup.setAnchorView(anchor);
        // Width comes from PopupMeasure, computed from the context and the adapter's contents
        // rather than from the anchor.
        popup.setContentWidth(PopupMeasure.contentWidth(this.context, adapter));
        // The listener gets both the callback and the anchor TextView that was passed in.
        popup.setOnItemClickListener(new PopupItemClickListener(onItemClick, anchor, (byte) 0));
        return popup;
    }

    @Override
    public final androidx.appcompat.widget.ListPopupWindow create(ArrayAdapter adapter, TextView anchor, Function3 onItemClick) {
        return createDialog(adapter, anchor, onItemClick);
    }
}
