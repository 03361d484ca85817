package unnamed;

import unnamed.ocrscreen.AppComponents;

/**
 * The photo OCR view's dependencies as a screen hands them over: ScreenComponent's root binding
 * (MappedProvider kind 16) over the parts ComponentProvider5 assembles. The view's graph
 * (PatchOwner.onAttachedToWindow) reads its bindings by kind from here: photoocr.InstanceProvider
 * (kinds 0 to 29), SourceBinding (0 to 8) and photoocr.ServiceBinding (11).
 * GUESS: which part each kind hands on is not shown. The eight inputs of the result dialog
 * (ResultFactory) follow TranslationBottomDialog's constructor and the kinds that feed the
 * recognition request (the composite binding) RequestController's; the others are matched by the
 * type their reader takes. Only the kinds the graph's built path reads are answered; the rest fail
 * as before (KindedBinding).
 */
public final class PhotoOcrDependencies extends OcrComponent {
    public final AppComponents parts;

    /*
     * GUESS: the view keeps the screen's parts as its state (it reads nothing from it). The
     * callback is the screen's image holder (the logger binding, which the screen's image reader
     * holds; GUESS: on the camera screen, whose reader is MergedProvider's, a holder of its own).
     * The collection entry of a photo translation is shown by the result dialog, which the
     * controller does not reach: its events are dropped.
     */
    public PhotoOcrDependencies(AppComponents parts) {
        super(parts, parts.providerFactory instanceof ImageShareIntentReader ? ((ImageShareIntentReader) parts.providerFactory).imageHolder : new SharedImageHolder(), parts.navigator, new CollectionController(event -> { }), parts.store);
        this.parts = parts;
    }

    /**
     * photoocr.InstanceProvider's kinds.
     */
    public Object instance(int kind) {
        switch (kind) {
            case 5:
                return this.parts.dataSource;
            case 7:
                return this.parts.session;
            case 9:
                return this.parts.model3;
            case 10:
                // The screen (the activity): its lifecycle and view model store.
                return this.parts.presenter;
            case 11:
                return this.parts.appTheme;
            case 12:
                return this.parts.extraBinder;
            case 13:
                return this.parts.headerBinder;
            case 14:
                return this.parts.emptyBinder;
            case 15:
                return this.parts.providerHolder;
            case 16:
                return this.parts.compose;
            case 18:
                return this.parts.store;
            case 19:
                return this.parts.model;
            case 21:
                return this.parts.providerFactory;
            case 22:
                return this.parts.drawer;
            case 27:
                // The translation service (ScopeProvider kind 10, read as the LeaseHolder).
                return this.parts.lease;
            case 28:
                return this.parts.bitmapBase;
            default:
                throw unknown("InstanceProvider", kind);
        }
    }

    /**
     * SourceBinding's kinds.
     */
    public Object source(int kind) {
        switch (kind) {
            case 1:
                return this.parts.offline;
            case 4:
                return this.parts.analytics;
            case 8:
                return this.parts.font;
            default:
                throw unknown("SourceBinding", kind);
        }
    }

    /**
     * photoocr.ServiceBinding's kind 11, the layout's spacing. GUESS: the default spacing (a value
     * with no state).
     */
    public Object service(int kind) {
        if (kind == 11) {
            return new DefaultSpacing();
        }
        throw unknown("ServiceBinding", kind);
    }

    private static IllegalStateException unknown(String binding, int kind) {
        return new IllegalStateException(binding + " kind " + kind + ": what the photo OCR dependencies hand on is not known");
    }

    /**
     * The value of one of the graph's bindings (a ValueProvider4, or a Dagger instance factory).
     */
    public static Object read(Object binding) {
        if (binding instanceof ValueProvider4) {
            return ((ValueProvider4) binding).get();
        }
        return ((javax.inject.Provider) binding).get();
    }
}
