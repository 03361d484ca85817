package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A dictionary list holder that binds one item of type T to its view.
 */
public abstract class ViewHolderBase2<T> extends RecyclerView.ViewHolder {
    public ViewHolderBase2(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
