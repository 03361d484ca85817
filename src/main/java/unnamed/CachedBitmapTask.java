/*
 * Loads a bitmap for a URL through a file cache named by a hash of the URL plus ".jpg". call
 * decodes the cached file as a mutable ARGB_8888 bitmap when it exists; otherwise it falls back to
 * the inherited execute(). download rejects null or unsupported bytes, writes valid ones to the
 * cache file, and decodes them into a mutable bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public final class CachedBitmapTask extends NetworkTask<Bitmap> {

    public final File cacheDir;

    public CachedBitmapTask(String url, RepositoryHolder grabber, File cacheDir) {
        super(url, 10000, grabber);
        this.cacheDir = cacheDir;
    }

    @Override
    public final Bitmap download(HttpResponse2 response) throws Exception {
        final byte[] data = response.data;
        // Checked before writing, so rejected data never lands in the cache.
        if (data == null || !InteropUtils.isSupportedImage(data)) {
            throw new Exception("Invalid image data!");
        }
        // saving bitmap to cache
        File file = new File(cacheDir, ((String) TextHasher.of(url).hash(new ByteDefaultSupplier((byte) 0))).concat(".jpg"));
        FileOutputStream fos = null;
        // A failed cache write is swallowed, so the download still returns a bitmap decoded from
        // memory.
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
        } catch (Exception ignore) {
        } finally {
            Closer.closeQuietly(fos);
        }
        // converting to mutable bitmap
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inMutable = true;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    @Override
    public final Bitmap call() throws Exception {
        // Built the same way as in download, so files written there are found here.
        File file = new File(cacheDir, ((String) TextHasher.of(url).hash(new ByteDefaultSupplier((byte) 0))).concat(".jpg"));
        final Bitmap bitmap;
        if (file.exists()) {
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inMutable = true;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        } else {
            bitmap = null;
        }
        final Bitmap result;
        // A missing file and one that fails to decode (decodeFile returns null) both take the
        // network path.
        if (bitmap == null) {
            result = (Bitmap) execute();
        } else {
            result = bitmap;
        }
        return result;
    }

}
