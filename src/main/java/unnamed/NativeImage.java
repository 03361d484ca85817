package unnamed;

import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * A native RGB image of the OCR engine (ImageDataSource is the one handed in with a request).
 */
public class NativeImage {
    public final TRGBImage image;

    public NativeImage(TRGBImage image) {
        this.image = image;
    }

    /**
     * Only an ImageDataSource, made with its size, knows it; OcrImageSaveJob's default kind, which
     * nothing builds, reads it from a plain NativeImage.
     */
    public int getWidth() {
        throw new UnsupportedOperationException("OcrImageSaveJob default kind: a NativeImage without its size");
    }

    public int getHeight() {
        throw new UnsupportedOperationException("OcrImageSaveJob default kind: a NativeImage without its size");
    }
}
