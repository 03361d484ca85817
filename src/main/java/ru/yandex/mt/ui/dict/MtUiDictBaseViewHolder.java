/*
 * Shared base for the dictionary row holders. Its Spannable.Factory hands back text that is
 * already Spannable instead of copying it, so the spans the adapter built reach each TextView as
 * they are. inflateItem inflates a row layout against its parent.
 */
package ru.yandex.mt.ui.dict;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MtUiDictBaseViewHolder extends RecyclerView.ViewHolder {

    public static final Spannable.Factory spannableFactory = new Spannable.Factory() {

        @Override
        public Spannable newSpannable(CharSequence charSequence) {
            return (charSequence instanceof Spannable) ? (Spannable) charSequence :
                new SpannableString(charSequence);
        }
    };

    public MtUiDictBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself; passing the parent
     * still applies its layout params.
     */
    public static View inflateItem(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
