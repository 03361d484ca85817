package unnamed;

/**
 * The limit on OCR images waiting for upload.
 */
public interface ImageQuota {
    /** Whether the limit is reached, so no further image is saved. */
    boolean isExceeded();
}
