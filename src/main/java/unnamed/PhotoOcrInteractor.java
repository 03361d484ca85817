package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The photo OCR view's save and share interactor (PatchOwner's photoocr.PairFactory kind 2, over
 * the view's lifecycle owner). GUESS: the app a shared image went to is reported nowhere here (the
 * analytics SDK is not rebuilt): it is only kept.
 */
public final class PhotoOcrInteractor extends OcrInteractor {
    public String shareReceiverPackageName;

    public PhotoOcrInteractor(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void handleShareReceiverPackageName(String packageName) {
        this.shareReceiverPackageName = packageName;
    }
}
