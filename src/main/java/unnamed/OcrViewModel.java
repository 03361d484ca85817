package unnamed;

import android.content.Context;

/**
 * The photo OCR screen's view. The hosting activity hands it the dependencies its component is
 * built from; they must be set before the view is attached.
 */
public final class OcrViewModel extends PatchOwner {
    public OcrDependencies ocrRecognitionComponentDeps;

    public OcrViewModel(Context context) {
        super(context);
    }

    public final void setOcrRecognitionComponentDeps(OcrDependencies deps) {
        this.ocrRecognitionComponentDeps = deps;
    }

    @Override
    public final OcrDependencies getOcrRecognitionComponentDependencies() {
        return this.ocrRecognitionComponentDeps;
    }
}
