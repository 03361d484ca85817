package unnamed;

/**
 * PatchOwner's binding of its OcrPresenter2 (read back as ocrSession), built from the view and thirteen bindings.
 * What each input is, is not shown (GUESS, see get()).
 */
public final class OcrPresenterFactory extends KindedBinding {
    /**
     * The input bindings, in PatchOwner's order.
     */
    public final Object[] sources;

    public OcrPresenterFactory(Object... sources) {
        super(null, (byte) -1);
        this.sources = sources;
    }

    /*
     * GUESS: which input fills which argument is not shown. Read here: the view (0), the view's
     * lifecycle owner (5, HolderFactory kind 28), the analytics holder (3), the image reader (6), the
     * recognition request (8), the save and share interactor (9), the switches (10, the recognizer
     * binding), the app's language pair (11; the direction store is the OcrDirectionStore over it, as
     * the camera view's), the offline packages (12) and the bitmap base (13). Not read: the
     * screen (1), the view's config (2; the presenter's own switches are constants), 4 and 7; the
     * save messages' host and the telemetry are null.
     */
    @Override
    public Object get() {
        Object[] sources = this.sources;
        PatchOwner view = (PatchOwner) PhotoOcrDependencies.read(sources[0]);
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) PhotoOcrDependencies.read(sources[5]);
        AnalyticsHolder analytics = (AnalyticsHolder) PhotoOcrDependencies.read(sources[3]);
        ProviderFactory2 images = (ProviderFactory2) PhotoOcrDependencies.read(sources[6]);
        RequestController requests = (RequestController) PhotoOcrDependencies.read(sources[8]);
        OcrInteractor interactor = (OcrInteractor) PhotoOcrDependencies.read(sources[9]);
        TimerControl switches = (TimerControl) PhotoOcrDependencies.read(sources[10]);
        ModelHolder3 model = (ModelHolder3) PhotoOcrDependencies.read(sources[11]);
        OfflineProvider offline = (OfflineProvider) PhotoOcrDependencies.read(sources[12]);
        BitmapBase bitmaps = (BitmapBase) PhotoOcrDependencies.read(sources[13]);
        return new OcrPresenter2(view, owner.getLifecycle(), analytics, switches, null, new OcrDirectionStore(model), images, requests, interactor, offline, model, bitmaps, null);
    }
}
