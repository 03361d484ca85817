package unnamed;

import kotlin.jvm.functions.Function3;

import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class DropdownDialogFactory implements PopupFactory {
    public final ContextThemeWrapper context;

    public DropdownDialogFactory(ContextThemeWrapper context) {
        this.context = context;
    }

    public final qs8 createDialog(ArrayAdapter adapter, TextView anchor, Function3 onItemClick) {
        // The popup uses the stored context wrapped in a fixed theme resource.
        qs8 popup = new qs8(new ContextThemeWrapper(this.context, 2132018640));
        popup.q(adapter);
        popup.t(1);
        popup.m = true;
        popup.p = anchor;
        // The width is measured from the adapter's content with the unthemed context.
        popup.r(PopupMeasure.contentWidth(this.context, adapter));
        popup.q = new PopupItemClickListener(onItemClick, anchor, (byte) 0);
        return popup;
    }
}
