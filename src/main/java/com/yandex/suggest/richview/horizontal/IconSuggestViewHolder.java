/*
 * Shows one horizontal suggestion item. Binding sets the suggestion's text on a cropping title
 * view, asks the suggestion for its icon and wires a click to the action listener. The icon is
 * requested through a single listener created with the holder, which puts whatever icon arrives,
 * possibly later, on the icon view. Unbind cancels the suggestion's pending icon request.
 */
package com.yandex.suggest.richview.horizontal;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.AsyncIconProvider;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.model.IconSuggest;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.view.TextCropper;

class IconSuggestViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final CroppedTextView titleView;
    private final View rootView;

    public IconSuggestViewHolder(@NonNull final View rootView, @NonNull final TextCropper textCropper) {
        super(rootView);
        this.rootView = rootView;
        iconView = rootView.findViewById(R.id.suggest_richview_horizontal_group_item_icon);
        titleView = rootView.findViewById(R.id.suggest_richview_horizontal_group_item_title);
        titleView.setTextCropper(textCropper);
    }

    public void bind(@NonNull final IconSuggest suggestItem,
                     @Nullable final SuggestViewActionListener actionListener) {
        suggestItem.requestIcon(iconListener);
        titleView.setText(suggestItem.getText());

        // Passing null when there is no action listener also clears a click listener left from an
        // earlier bind of this reused view.
        rootView.setOnClickListener(actionListener != null ? createClickListener(suggestItem, actionListener) : null);
    }

    public void unbind(@NonNull final IconSuggest suggestItem) {
        suggestItem.cancelIconRequest();
    }

    @NonNull
    private View.OnClickListener createClickListener(@NonNull final IconSuggest suggestItem,
                                                     @NonNull final SuggestViewActionListener actionListener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter position is read when the click happens, so it reflects where the
                // item is now rather than where it was bound.
                actionListener.onSuggestAction(suggestItem, getAdapterPosition(), 3);
            }
        };
    }

    /**
     * There is one listener per holder, so every loaded icon lands in this holder's icon view,
     * whichever suggestion requested it.
     */
    @NonNull
    private final AsyncIconProvider.Listener iconListener = new AsyncIconProvider.Listener() {
        @Override
        public void onIconLoaded(@Nullable final Drawable icon) {
            iconView.setImageDrawable(icon);
        }
    };
}
