package unnamed;

/**
 * The save state of the photo OCR screen's image when saving it to the gallery failed (after
 * SaveStatus.PENDING; OcrTaskCoroutine kind 3).
 */
public final class ImageSaveFailed {
    public static final ImageSaveFailed INSTANCE = new ImageSaveFailed();

    private ImageSaveFailed() {
    }

    @Override
    public String toString() {
        return "ImageSaveFailed";
    }
}
