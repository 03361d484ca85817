package unnamed;

/**
 * The dependencies of the photo OCR view as its host supplies them: the view reads its
 * callback, navigator, collection controller and result store from here when it is attached.
 * state is kept by the view but not used by it.
 */
public abstract class OcrComponent implements OcrDependencies {
    public final Object audioProfileBuilder;
    public final OcrCallback ocrCallback;
    public final NavigatorHolder navigatorHolder;
    public final CollectionController collectionController;
    public final ResultStore resultStore;

    public OcrComponent(Object audioProfileBuilder, OcrCallback ocrCallback, NavigatorHolder navigatorHolder, CollectionController collectionController, ResultStore resultStore) {
        this.audioProfileBuilder = audioProfileBuilder;
        this.ocrCallback = ocrCallback;
        this.navigatorHolder = navigatorHolder;
        this.collectionController = collectionController;
        this.resultStore = resultStore;
    }
}
