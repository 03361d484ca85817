/*
 * Immutable pair of an image Uri and a flag saying whether that image is cropped, used for
 * loading, recognition and logging.
 */
package ru.yandex.mt.translate.ocr;

import android.net.Uri;

public final class OcrImagePath {
    private final Uri uri;
    private final boolean cropped;

    public OcrImagePath(Uri uri, boolean cropped) {
        this.uri = uri;
        this.cropped = cropped;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isCropped() {
        return cropped;
    }
}
