package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;
import ru.yandex.translate.R;

/**
 * The header row of the dictionary examples list (view type 12): the title, the translation
 * variants as a horizontal row of chips (chip 0 shows every group; a chip click is
 * ChipGroupClickListener, which finds this holder as the chip adapter's listener target) and an
 * arrow that hands view type 12 to callback (ClickActionListener2 kind 6).
 */
public final class SuggestionsViewHolder extends BaseViewHolder {
    /** Read by ResultsListAdapter's class-init leftover into an unused local, as ButtonViewHolder.STABLE. */
    public static final int INITIAL = 0;
    /**
     * The kind of the chip adapter's TypedHolder3: only its target (this holder) is read. GUESS: the
     * kind number of that R8 lambda is not shown anywhere; this one is the row's view type.
     */
    public static final byte CHIP_LISTENER_KIND = 12;

    public final TextView titleView;
    public final ImageView arrowView;
    public final NonInterceptedTouchRecyclerView chipList;
    public final ChipListAdapter chipAdapter;
    public final ResultsListAdapter listener;
    public final IndexListener callback;

    public SuggestionsViewHolder(View view, ResultsListAdapter listener, NonInterceptedTouchRecyclerView.BlockListener blockListener, IndexListener callback) {
        super(view);
        this.listener = listener;
        this.callback = callback;
        this.titleView = (TextView) view.findViewById(R.id.results_header_title);
        this.arrowView = (ImageView) view.findViewById(R.id.results_header_arrow);
        this.chipList = (NonInterceptedTouchRecyclerView) view.findViewById(R.id.results_header_chips);
        this.chipAdapter = new ChipListAdapter(new TypedHolder3(this, CHIP_LISTENER_KIND));
        this.chipList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        this.chipList.setAdapter(this.chipAdapter);
        // The chips scroll sideways inside the vertical list, which must not take the drag.
        this.chipList.setDisableInterceptTouchListener(blockListener);
        this.arrowView.setOnClickListener(new ClickActionListener2(this, (byte) 6));
        // Without a listener the arrow would do nothing, so it takes no space.
        this.arrowView.setVisibility(callback == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void bind(ListItem item) {
        this.bindItem((ResultItem) item);
    }

    /**
     * The header item carries its title as text and the chip texts as items (the "all" chip first;
     * none when the translation has no variants, and then the chip row is hidden).
     */
    public final void bindItem(ResultItem item) {
        this.titleView.setText(item.text);
        ChipListAdapter adapter = this.chipAdapter;
        adapter.items.clear();
        if (item.items != null) {
            adapter.items.addAll(item.items);
        }
        adapter.notifyDataSetChanged();
        this.chipList.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
