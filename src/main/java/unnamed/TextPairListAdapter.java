package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.R;

/**
 * The cards of the dictionary result list's extras row (TextListViewHolder): one card per TextPair,
 * its first text (caption, title and the clickable link) over its second.
 */
public final class TextPairListAdapter extends RecyclerView.Adapter<TextPairListAdapter.CardHolder> {
    public final ArrayList items = new ArrayList();

    /** Replaces the cards with the given pairs; the list is copied. */
    public final void setItems(List pairs) {
        this.items.clear();
        if (pairs != null) {
            this.items.addAll(pairs);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(ViewInflater.inflate(parent, R.layout.dict_text_pair_card));
    }

    @Override
    public final void onBindViewHolder(CardHolder holder, int position) {
        TextPair pair = (TextPair) this.items.get(position);
        holder.firstView.setText(pair.first, TextView.BufferType.SPANNABLE);
        holder.secondView.setText(pair.second, TextView.BufferType.SPANNABLE);
    }

    /** One card: its two texts. */
    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final TextView firstView;
        public final TextView secondView;

        public CardHolder(View itemView) {
            super(itemView);
            this.firstView = (TextView) itemView.findViewById(R.id.dict_text_pair_first);
            this.secondView = (TextView) itemView.findViewById(R.id.dict_text_pair_second);
            // The first text carries a link span (the group's word), which needs the movement method to be clickable.
            this.firstView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
