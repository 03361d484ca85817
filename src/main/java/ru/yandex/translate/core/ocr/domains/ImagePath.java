/*
 * Immutable pair of an image Uri and a flag marking whether that image is temporary; both are
 * fixed at construction.
 */
package ru.yandex.translate.core.ocr.domains;

import android.net.Uri;

public final class ImagePath {

    private final Uri uri;
    private final boolean temporary;


    public ImagePath(Uri uri, boolean temporary) {
        this.uri = uri;
        this.temporary = temporary;
    }


    public Uri getUri() {
        return uri;
    }

    public boolean isTemporary() {
        return temporary;
    }
}
