package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;
import ru.yandex.translate.R;

/**
 * Row of the dictionary result list for the extras (view type 10, a TextItemList): its text pairs
 * as cards side by side in a horizontal list that keeps the vertical list from taking the drag
 * (the BlockListener). The arrow hands the view type to the listener (ClickActionListener2 kind 12).
 * The empty binder, item factory and theme are the adapter's dependencies for this row; they
 * declare no members, so the row only keeps them.
 */
public final class TextListViewHolder extends RecyclerView.ViewHolder {
    public final NonInterceptedTouchRecyclerView listView;
    public final ImageView arrowView;
    public final TextPairListAdapter adapter;
    public final IndexListener listener;
    public final EmptyBinder emptyBinder;
    public final ItemFactory itemFactory;
    public final ThemeProvider theme;

    public TextListViewHolder(View itemView, EmptyBinder emptyBinder, ItemFactory itemFactory,
            NonInterceptedTouchRecyclerView.BlockListener blockListener, IndexListener listener, ThemeProvider theme) {
        super(itemView);
        this.emptyBinder = emptyBinder;
        this.itemFactory = itemFactory;
        this.theme = theme;
        this.listener = listener;
        this.listView = (NonInterceptedTouchRecyclerView) itemView.findViewById(R.id.dict_text_list);
        this.arrowView = (ImageView) itemView.findViewById(R.id.dict_text_list_arrow);
        this.adapter = new TextPairListAdapter();
        this.listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        this.listView.setAdapter(this.adapter);
        this.listView.setDisableInterceptTouchListener(blockListener);
        this.arrowView.setOnClickListener(new ClickActionListener2(this, (byte) 12));
        // Without a listener the arrow would do nothing, so it takes no space.
        this.arrowView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public static TextListViewHolder create(ViewGroup parent, EmptyBinder emptyBinder, ItemFactory itemFactory,
            NonInterceptedTouchRecyclerView.BlockListener blockListener, IndexListener listener, ThemeProvider theme) {
        return new TextListViewHolder(ViewInflater.inflate(parent, R.layout.dict_text_list_item), emptyBinder, itemFactory,
                blockListener, listener, theme);
    }

    public final void bind(TextItemList item) {
        this.adapter.setItems(item.items);
    }
}
