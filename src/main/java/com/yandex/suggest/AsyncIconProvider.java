package com.yandex.suggest;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Gives the icon of a suggest later, when it has been loaded, instead of at once.
 */
public interface AsyncIconProvider {

    /**
     * Hears the end of one icon request.
     */
    interface Listener {

        /**
         * @param icon the loaded icon, or null when the suggest has none
         */
        void onIconLoaded(@Nullable Drawable icon);
    }
}
