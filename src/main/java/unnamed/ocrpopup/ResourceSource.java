package unnamed.ocrpopup;

/**
 * The realtime OCR screen's package settings, as the OCR view's graph gives them to the view (its
 * sessionFactoryProvider slot), which hands them through RealtimeOcrPresenter to the download
 * popup presenter. bundle holds flags: flag 1 lets a tracking start install an update of the OCR
 * package when one is waiting (package state 6), as another version of the camera presenter does
 * with its settings' flags. unnamed.ResourceSource (a dictionary list) is another class.
 */
public final class ResourceSource {
    public final int bundle;

    public ResourceSource(int bundle) {
        this.bundle = bundle;
    }
}
