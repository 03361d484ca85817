package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * The save state of the photo OCR screen's image once it is in the gallery: whether the original
 * (true) or the translated (false) image was saved, and where (OcrTaskCoroutine kind 3).
 */
public final class ImageSaved {
    public final boolean original;
    public final Uri uri;

    public ImageSaved(boolean original, Uri uri) {
        this.original = original;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSaved)) {
            return false;
        }
        ImageSaved saved = (ImageSaved) other;
        return original == saved.original && Objects.equals(uri, saved.uri);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(original) * 31 + Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return "ImageSaved(original=" + original + ", uri=" + uri + ")";
    }
}
