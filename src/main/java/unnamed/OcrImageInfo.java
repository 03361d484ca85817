/*
 * Holds the metadata of one cached OCR image together with its bytes; the constructor copies each
 * argument into a public final field, so no field can be reassigned afterwards.
 */
package unnamed;

/**
 * One cached OCR image with the metadata it was saved with.
 */
public final class OcrImageInfo {
    public final long date;
    public final String language;
    public final boolean isOffline;
    public final boolean isRealtime;
    public final boolean isSuccess;
    public final int frameIndex;
    public final byte[] imageBytes;

    public OcrImageInfo(long date, String language, boolean isOffline, boolean isRealtime, boolean isSuccess, int frameIndex, byte[] imageBytes) {
        this.date = date;
        this.language = language;
        this.isOffline = isOffline;
        this.isRealtime = isRealtime;
        this.isSuccess = isSuccess;
        this.frameIndex = frameIndex;
        // The array is kept as passed, not copied, so later writes to it by the caller show
        // through this entry.
        this.imageBytes = imageBytes;
    }
}
