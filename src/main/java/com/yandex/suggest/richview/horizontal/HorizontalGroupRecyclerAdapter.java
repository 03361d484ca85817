/*
 * Supplies a RecyclerView with one item per icon suggestion from a list it holds by reference.
 * Each item is inflated with a round or non-round icon layout, chosen by the round flag. The text
 * cropper goes to each view holder when it is created, and the suggestion and action listener go
 * to it on each bind. Recycling a holder cancels its icon request. Neither setSuggestions nor
 * clearSuggestions notifies the adapter, so the caller has to do that after changing the list.
 */
package com.yandex.suggest.richview.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.IconSuggest;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.view.TextCropper;

import java.util.List;

class HorizontalGroupRecyclerAdapter
        extends RecyclerView.Adapter<IconSuggestViewHolder> {
    @Nullable
    private List<? extends IconSuggest> suggestions;

    @Nullable
    private SuggestViewActionListener actionListener;

    @NonNull
    private TextCropper textCropper;

    private boolean round;

    HorizontalGroupRecyclerAdapter(final boolean round) {

        this.round = round;
    }

    /**
     * Dropping the list makes getItemCount report 0 and makes binds do nothing until a new list is
     * set.
     */
    public void clearSuggestions() {
        suggestions = null;
    }

    public void setSuggestions(@NonNull final List<? extends IconSuggest> suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public IconSuggestViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suggest_richview_horizontal_view_item, parent, false);

        final ViewStub iconViewStub = view.findViewById(R.id.suggest_richview_horizontal_group_item_icon);
        // The stub is given its layout before it is inflated, so setRound only affects holders
        // created afterwards; existing holders keep the icon they already inflated.
        if (round) {
            iconViewStub.setLayoutResource(R.layout.suggest_richview_round_item_icon);
        } else {
            iconViewStub.setLayoutResource(R.layout.suggest_richview_non_round_item_icon);
        }
        iconViewStub.inflate();

        return new IconSuggestViewHolder(view, textCropper);
    }

    @Override
    public void onBindViewHolder(final IconSuggestViewHolder viewHolder, final int position) {
        // A bind that arrives after clearSuggestions leaves the holder as it was rather than
        // indexing a null list.
        if (suggestions != null) {
            viewHolder.bind(suggestions.get(position), actionListener);
        }
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public void onViewRecycled(final IconSuggestViewHolder holder) {
        super.onViewRecycled(holder);
        // The position is read at recycle time and checked against the current list, which may
        // have shrunk or been cleared since the bind, so unbind only runs for an item that still
        // exists at that index.
        final int position = holder.getAdapterPosition();

        if (suggestions != null && position != RecyclerView.NO_POSITION
                && position < suggestions.size()) {
            holder.unbind(suggestions.get(position));
        }
    }

    void setActionListener(@Nullable final SuggestViewActionListener actionListener) {
        this.actionListener = actionListener;
    }

    void setTextCropper(@NonNull final TextCropper textCropper) {
        this.textCropper = textCropper;
    }

    void setRound(final boolean round) {
        this.round = round;
    }
}
