/*
 * Shows each TextItem as a capitalised label in one layout resource. A recycled row is reused
 * through a holder stored in its view tag, so each view is inflated only once.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TextItemAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public final List items;

    @Override
    public final int getCount() {
        // Counts the list held here, which is the same list passed to the super constructor.
        return this.items.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);
        TextItem item = (TextItem) this.items.get(position);
        ItemHolder holder;
        if (convertView == null) {
            // The inflated root is cast straight to TextView, so the layout's root has to be a
            // TextView.
            convertView = this.inflater.inflate(2131559922, parent, false);
            holder = new ItemHolder();
            holder.label = (TextView) convertView;
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that was attached when it was first inflated.
            holder = (ItemHolder) convertView.getTag();
        }

        // Capitalisation is applied on every bind, so the stored item text stays unchanged.
        String text = TextUtils3.capitalize(item.getText());
        holder.label.setText(text);
        return convertView;
    }

    public TextItemAdapter(ContextThemeWrapper context, ArrayList items) {
        super(context, 2131559922, items);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = items;
    }
}
