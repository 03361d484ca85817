/*
 * Wires HistoryViewHolder to its layout in the ButterKnife style: it looks up the required views,
 * stores them in the holder's fields and attaches click listeners that call the holder's handlers.
 * unbind reverses this work, and it may run only once.
 */
package ru.yandex.translate.ui.viewholder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;

public class HistoryViewHolder_ViewBinding<T extends HistoryViewHolder> implements Unbinder {

    /**
     * Set to null by unbind, which then serves as the "already unbound" marker.
     */
    protected T target;

    /**
     * Kept only so that unbind can later remove the listener it attached.
     */
    private View itemView;
    private View favView;

    public HistoryViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredView fails with the given description if the layout lacks the view.
        View ibFav = Utils.findRequiredView(view, R.id.ibFav, "field 'ibFav' and method 'onClickFav'");
        target.ibFav = Utils.castView(ibFav, R.id.ibFav, "field 'ibFav'", AppCompatImageButton.class);
        this.favView = ibFav;
        // The debouncing listener drops taps that follow too closely on an earlier one, so a
        // double tap does not toggle the favourite twice.
        ibFav.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFav();
            }
        });
        target.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
        target.translation = Utils.findRequiredViewAsType(view, R.id.translation, "field 'translation'", TextView.class);
        target.translateDir = Utils.findRequiredViewAsType(view, R.id.translateDir, "field 'translateDir'", TextView.class);

        View translation_row = Utils.findRequiredView(view, R.id.translation_row, "method 'onItemClick'");
        this.itemView = translation_row;
        translation_row.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ibFav = null;
        target.text = null;
        target.translation = null;
        target.translateDir = null;

        // The listeners are detached so the views no longer hold references to the target holder.
        this.favView.setOnClickListener(null);
        this.favView = null;

        this.itemView.setOnClickListener(null);
        this.itemView = null;

        this.target = null;
    }

}
