/*
 * Declares a decorator that takes a Uri or a Uri.Builder and returns it, possibly changed. DEFAULT
 * returns each argument exactly as given, including a null Uri.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Adds parameters to a url.
 */
public interface UrlDecorator {

    /**
     * Leaves urls as they are.
     */
    UrlDecorator DEFAULT = new UrlDecorator() {
        @Override
        public Uri decorate(Uri uri) {
            return uri;
        }

        @Override
        public Uri.Builder decorateBuilder(Uri.Builder builder) {
            return builder;
        }
    };

    @Nullable
    Uri decorate(@Nullable Uri uri);

    Uri.Builder decorateBuilder(Uri.Builder builder);
}
