/*
 * Pairs an image Uri with a flag saying whether that image is temporary; both are fixed at
 * construction and only read afterwards.
 */
package ru.yandex.mt.ocr;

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
