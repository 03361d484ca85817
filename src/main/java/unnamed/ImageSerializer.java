package unnamed;

/**
 * Writes OCR images for the uploader.
 */
public abstract class ImageSerializer {
}
