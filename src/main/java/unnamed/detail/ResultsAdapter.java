package unnamed.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.CollectionDetailHost;
import unnamed.EventInfo;
import unnamed.MainScreenController;
import unnamed.PendingRecords;

/**
 * The record list of the collection detail screen (the collection list's adapter of the same short
 * name is another class). local: the collection is the user's own (id 0 or below, type 2 or 3).
 * Each row shows the record's text and its translation; a tap opens the record.
 */
public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean local;
    /** The screen; the fragment drops it in onDestroy. */
    public CollectionDetailHost host;
    /** A PendingRecords; the fragment deletes its records and then clears it in onDestroy. */
    public Object pendingRecords = new PendingRecords();
    public final List<EventInfo> items = new ArrayList<>();

    public ResultsAdapter(boolean local, CollectionDetailHost host) {
        this.local = local;
        this.host = host;
    }

    /** The record at the position, or null outside the list. */
    public EventInfo getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /** Empties the list; the screen calls it once, when it is destroyed. */
    public void release() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // GUESS: the record row's layout is not in the tree; the platform's two-line row stands in.
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        // GUESS: a tap on a record opens it on the main screen's translation screen (its openRecord).
        row.setOnClickListener(v -> ((MainScreenController) ((MainActivity) ((Fragment) host).requireActivity()).delegate)
                .openRecord(getItem(holder.getBindingAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventInfo record = getItem(position);
        if (record == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(record.text);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(record.translation);
    }
}
