package com.yandex.suggest.richview.horizontal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Holder of one item of a horizontal row of suggests (turbo apps, facts).
 */
public abstract class HorizontalItemViewHolder extends RecyclerView.ViewHolder {

    public HorizontalItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the suggest; the position is what the item's actions report.
     */
    public abstract void bind(@NonNull IntentSuggest suggest, @NonNull SuggestPosition position);

    /**
     * Shows another title for the bound suggest.
     */
    // GUESS: holders name this step either setTitle or updateTitle; setTitle hands on to
    // updateTitle, so a holder may override either one.
    public void setTitle(@NonNull String title) {
        updateTitle(title);
    }

    /**
     * Same as {@link #setTitle}; does nothing unless overridden.
     */
    public void updateTitle(@NonNull String title) {
    }

    /**
     * The item is being recycled: work started for the bound suggest (an icon load) stops.
     */
    // GUESS: as with the title, recycle and release are two names of one step; recycle hands on
    // to release.
    public void recycle() {
        release();
    }

    /**
     * Same as {@link #recycle}; does nothing unless overridden.
     */
    public void release() {
    }
}
