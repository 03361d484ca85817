/*
 * A RecyclerView view holder that reports clicks on its whole item view, as adapter positions, to
 * a single listener.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MtUiClickableViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private OnItemClickListener itemClickListener;

    public MtUiClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setLongClickable(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        // Passing null also removes this holder as the view's click listener, so clicks no longer
        // reach onClick.
        itemView.setOnClickListener(listener != null ? this : null);
    }

    @Override
    public void onClick(View v) {
        if (v == itemView && itemClickListener != null) {
            // The adapter position is read at click time, so it reflects adapter changes made
            // after binding.
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Uses the parent for layout params but does not attach, because RecyclerView attaches item
     * views itself.
     */
    public static View inflate2(ViewGroup parent, int layoutResId) {
        Context context = parent.getContext();
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
