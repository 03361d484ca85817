package unnamed;

/**
 * The realtime OCR view that shows whole-text results: pulsing placeholders while results load,
 * then the translated blocks drawn by its result drawer, over the camera preview it keeps in step.
 */
public interface AllTextResultView extends ScanResultView {
    void setCameraPreview(Sink previewTarget);

    void setPlaceholders(ResultData payload);

    void setResultDrawer(ResultDrawer drawer);

    void clearPreviewBitmap();

    void syncPreviewBitmap();
}
