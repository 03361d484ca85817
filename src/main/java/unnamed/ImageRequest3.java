/*
 * Mutable request for one image: a fixed path, a pixel source held as either a Bitmap or an
 * ImageDataSource, processing flags, a timestamp and a count limit. The full constructor rejects a
 * negative timestamp, and the path-only constructor fills in defaults. copy and copyWithoutBitmap
 * both build new instances from the constructor fields; neither carries over result, requestType
 * or isBackground.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageRequest3 {
    public final String path;
    /** The report a finished OCR request carries (OcrSessionPresenter.reportResult reads it); nothing sets it in the tree. */
    public OcrReport result;
    public int sequence;
    public String mimeType;
    public ImageDataSource dataSource;
    public Bitmap bitmap;
    public String name;
    public boolean flipped;
    public boolean grayscale;
    public boolean cached;
    public boolean cropped;
    public boolean resized;
    public long timestamp;
    public boolean compressed;
    public int maxCount;
    public String requestType;
    public boolean isBackground;

    public ImageRequest3(int sequence, String path, ImageDataSource dataSource, Bitmap bitmap, String name, boolean flipped, boolean grayscale, boolean cached, boolean cropped, boolean resized, long timestamp, int maxCount, boolean compressed, String mimeType) {
        this.sequence = sequence;
        this.path = path;
        this.dataSource = dataSource;
        this.bitmap = bitmap;
        this.name = name;
        this.flipped = flipped;
        this.grayscale = grayscale;
        this.cached = cached;
        this.cropped = cropped;
        this.resized = resized;
        this.timestamp = timestamp;
        this.maxCount = maxCount;
        this.compressed = compressed;
        this.mimeType = mimeType;
        // Zero is accepted as a timestamp; any negative value fails the requirement before the
        // object can be used.
        if (timestamp < 0L) {
            ErrorReporter.illegalArgument("Failed requirement.");
            throw null;
        }
    }


    public ImageRequest3(String path) {

        // Defaults: sequence 0, no pixel source, no name or mime type, every flag false, timestamp
        // 0 and maxCount Integer.MAX_VALUE.
        this(0, path, (ImageDataSource)null, (Bitmap)null, (String)null, false, false, false, false, false, 0L, Integer.MAX_VALUE, false, (String)null);
    }


    /**
     * Field-for-field copy; the Bitmap and the data source are shared by reference, not
     * duplicated.
     */
    public ImageRequest3 copy() {
        int sequence = this.sequence;
        ImageDataSource dataSource = this.dataSource;
        Bitmap bitmap = this.bitmap;
        String name = this.name;
        boolean flipped = this.flipped;
        boolean grayscale = this.grayscale;
        boolean cached = this.cached;
        boolean cropped = this.cropped;
        boolean resized = this.resized;
        long timestamp = this.timestamp;
        int maxCount = this.maxCount;
        boolean compressed = this.compressed;
        String mimeType = this.mimeType;

        return new ImageRequest3(sequence, path, dataSource, bitmap, name, flipped, grayscale, cached, cropped, resized, timestamp, maxCount, compressed, mimeType);
    }

    public ImageRequest3 copyWithoutBitmap() {
        ImageRequest3 copy = new ImageRequest3(this.path);
        copy.sequence = this.sequence;
        copy.flipped = this.flipped;
        copy.grayscale = this.grayscale;
        copy.cached = this.cached;
        copy.cropped = this.cropped;
        copy.resized = this.resized;

        // Only one pixel source is carried over: a non-null bitmap wins and the data source is
        // dropped, otherwise the data source, possibly null, is carried. Each branch logs a
        // warning and returns null if the copy already holds the other source.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            if (copy.dataSource != null) {
                Logger2.warn("rgbImage has been already provided");
                return null;
            }
            copy.bitmap = bitmap;
        } else {
            ImageDataSource dataSource = this.dataSource;
            if (copy.bitmap != null) {
                Logger2.warn("bitmap has been already provided");
                return null;
            }
            copy.dataSource = dataSource;
        }

        copy.name = this.name;
        copy.timestamp = this.timestamp;
        copy.maxCount = this.maxCount;
        copy.compressed = this.compressed;
        copy.mimeType = this.mimeType;

        return copy;
    }
}
