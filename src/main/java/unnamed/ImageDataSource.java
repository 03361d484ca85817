package unnamed;

import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * A native RGB image handed to recognition, with the size it was made with.
 */
public final class ImageDataSource extends NativeImage {
    public final int width;
    public final int height;

    public ImageDataSource(TRGBImage image, int width, int height) {
        super(image);
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
