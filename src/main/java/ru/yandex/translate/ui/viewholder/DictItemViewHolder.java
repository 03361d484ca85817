/*
 * Base holder for dictionary rows; it shares a Spannable factory and reuses ClickableViewHolder's
 * inflation helper.
 */
package ru.yandex.translate.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

public abstract class DictItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Text views given this factory reuse text that is already Spannable instead of copying it, so
     * the adapter's span objects stay the same; any other text is wrapped in a new
     * SpannableString.
     */
    public static final Spannable.Factory spannableFactory = new Spannable.Factory() {
        @Override
        public Spannable newSpannable(CharSequence text) {
            if (text instanceof Spannable) {
                return (Spannable) text;
            }
            return new SpannableString(text);
        }
    };

    public DictItemViewHolder(View itemView) {
        super(itemView);
    }

    public static View inflateView(ViewGroup parent, int layoutId) {
        return ClickableViewHolder.inflateView(parent, layoutId);
    }
}
