package com.yandex.suggest.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.AsyncIconProvider;

/**
 * подсказка с иконкой
 */
@Deprecated
public abstract class IconSuggest extends IntentSuggest {

    /**
     * Weight is 0, the server source is null and the id is -1.
     */
    public IconSuggest(String text, String sourceType) {
        super(text, sourceType);
    }

    /**
     * The listener of the icon request in flight, or null when there is none.
     */
    @Nullable
    private AsyncIconProvider.Listener iconListener;

    /**
     * Asks for this suggest's icon; the listener hears it once it is there. A new request
     * replaces the one before.
     */
    // GUESS: no icon source for these suggests is in the tree, so the request ends at once with
    // no icon and the view keeps its placeholder.
    public void requestIcon(@NonNull AsyncIconProvider.Listener listener) {
        iconListener = listener;
        deliverIcon(null);
    }

    /**
     * Drops the request in flight, so its listener hears nothing more.
     */
    public void cancelIconRequest() {
        iconListener = null;
    }

    /**
     * Hands an icon to the listener of the request in flight, which then ends.
     */
    protected final void deliverIcon(@Nullable Drawable icon) {
        final AsyncIconProvider.Listener listener = iconListener;
        iconListener = null;
        if (listener != null) {
            listener.onIconLoaded(icon);
        }
    }
}
