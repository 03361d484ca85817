/*
 * Holds one suggestion. Text, title and url are set at construction, while uri and completion are
 * filled in later through the package-private setters, so getUri and getCompletion return null
 * until then.
 */
package ru.yandex.searchlib.search.suggest;

import android.net.Uri;

public class InstantSuggest {
    private final String text;
    private final String title;
    private String url;
    private Uri uri;
    private String completion;

    public InstantSuggest(String text, String title, String url) {
        this.text = text;
        this.title = title;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    void setUri(Uri uri) {
        this.uri = uri;
    }

    void setCompletion(String completion) {
        this.completion = completion;
    }

    public String getCompletion() {
        return completion;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }
}
