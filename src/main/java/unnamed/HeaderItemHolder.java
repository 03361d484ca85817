package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * A section header of the dictionary list (kind 3): a title and an icon that shows whether the
 * section is collapsed. It keeps the adapter it was made by.
 */
public final class HeaderItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final ItemListAdapter adapter;

    public HeaderItemHolder(View view, ItemListAdapter adapter) {
        super(view);
        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.dict_item_icon);
        this.title = (TextView) view.findViewById(R.id.dict_item_title);
    }
}
