package unnamed.ocrimage;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content uris for the files the translate screen saves for photo translation, under the app's
 * file provider authority (the one the older version's OcrInteractor.saveImage used); also the
 * camera screen's, for the picture it takes (the FileOptions of its FileWithOptions).
 */
public final class ImageFileProvider implements unnamed.FileOptions {
    public static final String AUTHORITY = "ru.yandex.translate.FileProvider";

    public final Context context;

    public ImageFileProvider(Context context) {
        this.context = context;
    }

    /** Null when the provider rejects the file. */
    @Override
    public Uri getUri(File file) {
        try {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        } catch (Exception e) {
            return null;
        }
    }
}
