package ru.yandex.searchlib.informers;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Links that the informers open.
 */
public class InformerUrlUtil {

    private InformerUrlUtil() {
    }

    /**
     * The page of an informer (weather, topnews, ...) at the given url, tagged with the informer's
     * name so the opened page knows where it was started from. A url that already names an
     * informer is left as it is.
     */
    // GUESS: the informer is told to the page with an "informer" query parameter
    @NonNull
    public static Uri buildInformerUri(@NonNull String informer, @NonNull String url) {
        final Uri uri = Uri.parse(url);
        if (uri.isOpaque() || uri.getQueryParameter("informer") != null) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("informer", informer).build();
    }

    /**
     * The given url when it is a web address, else the default one.
     */
    @NonNull
    public static Uri getUriOrDefault(@Nullable String url, @NonNull String defaultUrl) {
        if (!TextUtils.isEmpty(url)) {
            final Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();
            if (("http".equals(scheme) || "https".equals(scheme)) && !TextUtils.isEmpty(uri.getHost())) {
                return uri;
            }
        }
        return Uri.parse(defaultUrl);
    }

    /**
     * The search application's link to its home screen, as the bar's logo opens it.
     */
    // GUESS: the link needs nothing added; the launch step passes the entry point and clid itself
    @NonNull
    public static Uri prepareHomepageUri(@NonNull Uri uri) {
        return uri;
    }

    /**
     * The link the search application is asked to open for the given link (a page, or one of its
     * own links such as morda:// and viewport://).
     */
    // GUESS: the application opens such links as they are; the launch step picks the application
    @NonNull
    public static Uri toSearchappUri(@NonNull Uri uri) {
        return uri;
    }
}
