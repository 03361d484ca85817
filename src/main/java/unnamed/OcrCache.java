/*
 * Keeps captured OCR images in an ocr_collect folder under the app cache, one file per image
 * holding the compressed bytes and a metadata map. saveCollectedImage first prunes old entries,
 * then compresses the bitmap and writes a new file unless 20 files already exist. readEntry parses
 * a file back and needs every metadata key. deleteExpired relies on this to discard unreadable
 * files as well as those past the age limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.json.JSONException;

public final class OcrCache implements OcrOriginalsCacheStorage {
    public final File cacheDir;

    public OcrCache(Context context) {
        super();
        OcrImageFormat format = OcrImageFormat.INSTANCE;
        // The folder is not created here; saveCollectedImage creates it on first write, and the
        // other methods cope with its absence.
        this.cacheDir = new File(context.getCacheDir(), "ocr_collect");
    }

    /**
     * Returns the value under key; an absent key or a null value throws IOException even though no
     * checked exception is declared.
     */
    public static Object getRequired(String key, Map map) {
        Object value = map.get(key);
        value = value != null ? value : null;
        if (value == null) {
            throw sneakyThrow(new IOException());
        } else {
            return value;
        }
    }

    /**
     * Splits the file into image bytes and a metadata map; a value of the wrong type fails with
     * ClassCastException.
     */
    public OcrImageInfo readEntry(File file) throws IOException, JSONException {
        Pair2 pair2 = TaggedFileIO.read(file);
        byte[] bytes = (byte[]) pair2.first;
        Map map = (Map) pair2.second;
        long longValue = ((Number) OcrCache.getRequired("date", map)).longValue();
        String str = (String) OcrCache.getRequired("lang", map);
        boolean realtime = (Boolean) OcrCache.getRequired("realtime", map);
        boolean offline = (Boolean) OcrCache.getRequired("offline", map);
        boolean success = (Boolean) OcrCache.getRequired("success", map);
        int frameIndex = ((Number) OcrCache.getRequired("frame_index", map)).intValue();
        return new OcrImageInfo(longValue, str, offline, realtime, success, frameIndex, bytes);
    }

    public final void deleteExpired() {
        File cacheDir = this.cacheDir;
        if (cacheDir.exists()) {
            File[] listFiles = cacheDir.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    boolean expired = false;
                    try {
                        OcrImageInfo imageData = this.readEntry(file);
                        // entries older than 28 days are dropped
                        if (imageData.date + 2419200000L < System.currentTimeMillis()) {
                            expired = true;
                        }
                        if (expired) {
                            file.delete();
                        }
                    } catch (Exception unused) {
                        // A missing key, a bad format or a wrong type all count as unreadable, so
                        // the file is removed rather than left to fail again.
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Counts everything in the folder, and a null listing, as for a missing folder, counts as 0.
     * With 19 files it returns false, and the next save makes 20, after which saves are refused.
     */
    public final boolean isCacheFull() {
        int length;
        File[] listFiles = this.cacheDir.listFiles();
        boolean full = false;
        if (listFiles != null) {
            length = listFiles.length;
        } else {
            length = 0;
        }
        if (length >= 20) {
            full = true;
        }
        return full;
    }

    /**
     * Returns the new entry file, or null when the cache is full or the file could not be created.
     */
    public final File saveCollectedImage(Bitmap image, String lang, boolean offline, boolean realtime, boolean success, int frameNum) {
        try {
            File file;
            // Pruning first keeps expired entries from counting toward the 20-file limit.
            this.deleteExpired();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            OcrImageFormat format = OcrImageFormat.INSTANCE;
            image.compress(OcrImageFormat.FORMAT, OcrImageFormat.QUALITY, byteArrayOutputStream);
            long currentTimeMillis = System.currentTimeMillis();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            File dir = this.cacheDir;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            OcrCache writable = this.isCacheFull() ? null : this;
            if (writable != null) {
                File entryFile = new File(dir, format.newFileName());
                // createNewFile returns false when the name is taken, so an existing entry is
                // never overwritten.
                if (entryFile.createNewFile()) {
                    Pair2[] entries = new Pair2[6];
                    entries[0] = new Pair2("date", Long.valueOf(currentTimeMillis));
                    entries[1] = new Pair2("lang", lang);
                    entries[2] = new Pair2("offline", Boolean.valueOf(offline));
                    entries[3] = new Pair2("success", Boolean.valueOf(success));
                    entries[4] = new Pair2("realtime", Boolean.valueOf(realtime));
                    entries[5] = new Pair2("frame_index", frameNum);
                    // These keys must match the ones readEntry requires, or the next prune deletes
                    // the entry as unreadable.
                    TaggedFileIO.write(entryFile, byteArray, PairMaps.mapOf(entries));
                    file = entryFile;
                } else {
                    ErrorReporter.report("failed to create new file");
                    file = null;
                }
            } else {
                file = null;
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
