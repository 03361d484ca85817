package unnamed;

/**
 * A binding built from one input binding, chosen by kind. ComponentGraph's kind 11 is read by
 * OcrEngineProvider as the OcrEngineState; ScreenComponent and ServiceGraph use the form without a
 * module, LottieAssetLoader a two-input form. The constructions are not shown, but for kinds 6,
 * 12, 14 and 16 (below).
 */
public final class MappedProvider extends KindedBinding {
    public MappedProvider(OcrViewModule module, ValueProvider4 source, byte kind) {
        super(module, kind, source);
    }

    public MappedProvider(ValueProvider4 source, byte kind) {
        super(null, kind, source);
    }

    public MappedProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        super(null, kind, first, second);
    }

    /**
     * Kind 14 (ScreenComponent's viewModelFactory, over the application) is read as the
     * PluralRulesLoader: ResultTextResourcesFactory takes it as one, and SingleDependencyFactory
     * kind 7 wraps it in the PluralRulesHolder the camera and photo screens load.
     */
    /*
     * Kind 6 (ScreenComponent's, over the app's analytics) is the DataSource the screen's shared
     * state view model (DataViewModel, TypedProvider kind 3) is made over. GUESS: what it builds is
     * in no file and nothing reads the model's source: null.
     * Kind 16 (ScreenComponent's root, over ComponentProvider5) is the photo OCR view's
     * dependencies: PhotoOcrDependencies over the parts ComponentProvider5 assembles.
     */
    /*
     * Kind 12 (ComponentGraph's mappedProvider12, over the OcrEngineProvider) is the camera view's
     * OcrSessionFactory: each create() builds a new session from that provider (GUESS: the graph's
     * last binding is the one the view's members-injector reads as its session factory).
     */
    @Override
    public Object get() {
        if (this.kind == 12 && this.owner instanceof OcrViewModule && this.inputs.length == 1) {
            final ValueProvider4 sessions = this.inputs[0];
            return (OcrSessionFactory) sessions::get;
        }
        if (this.kind == 6 && this.owner == null && this.inputs.length == 1) {
            return null;
        }
        if (this.kind == 16 && this.owner == null && this.inputs.length == 1) {
            return new PhotoOcrDependencies((unnamed.ocrscreen.AppComponents) this.inputs[0].get());
        }
        if (this.kind == 14 && this.owner == null && this.inputs.length == 1) {
            return new PluralRulesLoader((android.content.Context) this.inputs[0].get());
        }
        return super.get();
    }
}
