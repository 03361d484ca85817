package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

/**
 * Item clicks of a language dropdown: hands the clicked item view, its position and the anchor
 * the popup was opened from to the callback (the order of onLangItemClick's descriptor).
 */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final Function3 onItemClick;
    public final TextView anchor;
    public final byte kind;

    public PopupItemClickListener(Function3 onItemClick, TextView anchor, byte kind) {
        this.onItemClick = onItemClick;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.onItemClick.invoke(view, position, this.anchor);
    }
}
