/*
 * Base RecyclerView holder that passes clicks on its root view to an item listener as the adapter
 * position. Subclasses set this holder as click handler on child views too; they call
 * super.onClick first, which ignores any click that is not on the root.
 */
package ru.yandex.translate.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setLongClickable(true);
    }

    @Override
    public void onClick(View v) {
        if (v != itemView) return;
        itemClickListener.onItemClick(getAdapterPosition());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        // The holder registers itself only for a non-null listener, which is why onClick needs no
        // null check; passing null removes the root's click handler.
        itemView.setOnClickListener(listener != null ? this : null);
    }

    public static View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
