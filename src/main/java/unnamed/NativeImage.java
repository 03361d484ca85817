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
}
