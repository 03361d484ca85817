/*
 * Backs a list with the platform's one-line row layout, then rewrites each row's text and selected
 * state from the current selection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.yandex.common.core.Lang;

/**
 * The languages of a quick translate language popup, one title per row, with the selected
 * language's row marked selected.
 */
public final class LangItemAdapter extends ArrayAdapter<Lang> {
    public Lang selected;

    public LangItemAdapter(Context context, List<Lang> languages) {
        super(context, android.R.layout.simple_list_item_1, languages);
    }

    public void setSelected(Lang lang) {
        // Redraws every visible row, since getView is the only place the selection mark is
        // applied.
        this.selected = lang;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Lang lang = getItem(position);
        if (lang != null) {
            view.setText(lang.getTitleAnyWay());
            // Lang.equals decides the mark; until setSelected is called, selected is null and no
            // row is marked.
            view.setSelected(lang.equals(this.selected));
        }
        return view;
    }
}
