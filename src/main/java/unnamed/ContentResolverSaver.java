package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The writer that BitmapUriSaver builds on its first save. Mode 0 (API 29 and later) inserts a
 * JPEG into MediaStore under Pictures; mode 1 (older releases) goes through the legacy
 * MediaStore.Images.Media.insertImage.
 */
public final class ContentResolverSaver implements BitmapUriWriter {
    public final ContentResolver contentResolver;
    public final byte mode;

    public ContentResolverSaver(ContentResolver contentResolver, byte mode) {
        this.contentResolver = contentResolver;
        this.mode = mode;
    }

    @Override
    public final Uri save(String name, Bitmap bitmap) throws IOException {
        if (this.mode != 0) {
            String url = MediaStore.Images.Media.insertImage(this.contentResolver, bitmap, name, null);
            if (url == null) {
                throw new IOException("Failed to insert image " + name);
            }
            return Uri.parse(url);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", name);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
        Uri uri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri == null) {
            throw new IOException("Failed to create uri for " + name);
        }
        OutputStream outputStream = this.contentResolver.openOutputStream(uri);
        if (outputStream == null) {
            throw new IOException("Uri " + uri + " can not be opened by content resolver.");
        }
        try {
            // Same JPEG quality as the translation image written to the cache.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
        } finally {
            outputStream.close();
        }
        return uri;
    }
}
