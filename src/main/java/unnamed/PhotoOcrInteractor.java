package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The photo OCR view's save and share interactor (PatchOwner's photoocr.PairFactory kind 2, over
 * the view's lifecycle owner). GUESS: the app a shared image went to is reported nowhere here (the
 * analytics SDK is not rebuilt).
 */
public final class PhotoOcrInteractor extends OcrInteractor {
    public PhotoOcrInteractor(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void handleShareReceiverPackageName(String packageName) {
    }
}
