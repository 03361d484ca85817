/*
 * Reads the display size once, at construction, and exposes two lazily created ImageReaders built
 * for that size, each started by a ReaderInitializer tagged 0 or 1. createImageReader builds a
 * reader of width by height, with image format 1 and room for at most 10 images.
 */
package unnamed;

import android.content.Context;
import android.media.ImageReader;
import android.os.Build;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class CameraImageReaderHolder {
    public final int width;
    public final int height;
    public final Lazy readerPrimary;
    public final Lazy readerSecondary;

    public CameraImageReaderHolder(Context context) {
        this.width = HandlerFactory.getDisplaySize(context).x;
        this.height = HandlerFactory.getDisplaySize(context).y;
        ReaderInitializer primaryInitializer = new ReaderInitializer(this, (byte) 0);
        this.readerPrimary = LazyKt.lazy(primaryInitializer);
        ReaderInitializer secondaryInitializer = new ReaderInitializer(this, (byte) 1);
        this.readerSecondary = LazyKt.lazy(secondaryInitializer);
    }

    public static final ImageReader createImageReader(CameraImageReaderHolder cameraImageReaderHolder) {
        int readerHeight = cameraImageReaderHolder.height;
        int readerWidth = cameraImageReaderHolder.width;
        // From API 33 the builder is used; older versions get newInstance with the same size,
        // format and image limit.
        if (Build.VERSION.SDK_INT >= 33) {
            return new ImageReader.Builder(readerWidth, readerHeight).setImageFormat(1).setMaxImages(10).build();
        }
        return ImageReader.newInstance(readerWidth, readerHeight, 1, 10);
    }
}
