package unnamed.rowholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder that binds its views itself. Its text views share the list rows' Spannable
 * factory.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final android.text.Spannable.Factory SPANNABLE_FACTORY = unnamed.BaseViewHolder.spannableFactory;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
