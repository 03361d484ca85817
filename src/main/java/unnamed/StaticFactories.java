package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class StaticFactories implements ValueProvider4 {
    public static final StaticFactories MAIN = new StaticFactories((byte) 0);
    public static final StaticFactories EXTRA = new StaticFactories((byte) 1);
    public static final StaticFactories SPARE = new StaticFactories((byte) 2);
    public static final StaticFactories AUX = new StaticFactories((byte) 3);
    public static final StaticFactories RESERVE = new StaticFactories((byte) 4);

    public final byte kind;

    private StaticFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The app's one observer registry, which the graph also hands out as the
                // collections interactor: the collections/history repository (ListController).
                return ListController.getInstance();
            case 1:
                // The app's CoroutineScope (TranslateApp.ioScope; ServiceProvider2 kinds 15 and 20
                // and the screens take it). GUESS: the scope apps keep for work that outlives a
                // screen, one failed job not cancelling the rest, as the tree's other long-lived
                // scopes are built (DrawingUtils, TranslateModelPreferences).
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 2:
                // The translate service's "srv" key: TypedProviderFactory kinds 2 and 3 hand it to the
                // online dispatcher as its serviceKey, which DefaultRequestBuilder sends as "srv".
                // GUESS: the value the app's other translate request sends as "srv" (UrlTrProvider).
                return "android";
            case 4:
                // The translate screen's state reply holder: TranslationFragment casts it to
                // RequestLogger (f72) for its ScreenHelper and TranslateInputPresenter; one per app.
                return new RequestLogger();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
