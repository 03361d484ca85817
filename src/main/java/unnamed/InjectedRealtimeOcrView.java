package unnamed;

import android.preference.PreferenceManager;

import kotlin.Lazy;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * The realtime OCR camera view the camera screen shows. Its router opens the gallery with
 * galleryLauncher and the camera with photoLauncher (the router's extra launcher); both results
 * come back to this view, whose presenter puts the picked image into imageFlow. The rest of what
 * it needs (its component, view config, camera use case, realtime settings, statistics and result
 * drawer and session factory) is injected from the OCR view's graph into the public fields below
 * (inject, when the view is attached), and initViews reads them. GUESS: the graph's builder and
 * members-injector are not in the tree; inject fills what the tree shows and leaves the rest null
 * (see there).
 */
public class InjectedRealtimeOcrView extends RealtimeOcrView implements CameraRealtimeOcrView {
    public OcrViewComponent component;
    public OcrViewConfig viewConfig;
    public CameraUseCase cameraUseCase;
    public RealtimeSettings realtimeSettings;
    public OcrStatistics statistics;
    public ResultDrawer resultDrawer;
    public OcrSessionFactory sessionFactory;
    public final OcrRouter router;

    public InjectedRealtimeOcrView(CameraOpenActivity activity, ResultLauncher galleryLauncher, ResultLauncher photoLauncher, Lazy imageFlow) {
        super(activity);
        this.router = new OcrRouter(this, activity, galleryLauncher, photoLauncher, imageFlow);
    }

    /** The fields are filled once, just before initViews (BaseOcrView's attach) reads them. */
    @Override
    protected void onAttachedToWindow() {
        if (component == null) {
            inject(((CameraOpenActivity) router.activity).getNavigator());
        }
        super.onAttachedToWindow();
    }

    /**
     * Builds the OCR view's graph on the camera screen's component and fills the fields the tree
     * shows a binding for. The graph's inputs are this view (both view slots, which
     * OcrEngineProvider reads as the TrackerPreviewHolder and the RealtimeOcrView) and the host
     * activity (whose lifecycle initViews reads); GUESS: its other inputs (value source, first and
     * third lazy, resolvers, token holder) are not known and are null. The statistics go out
     * through the app's analytics; the result drawer is the screen's ResultDrawer binding
     * (CombiningProvider kind 16); the realtime settings are built as the debug screen builds them
     * (the default preferences, experiment off). Not filled, for want of an implementation in the
     * tree: viewConfig (nothing builds an OcrViewConfig and no config holds its flags),
     * cameraUseCase (nothing implements CameraUseCase) and sessionFactory (nothing implements
     * OcrSessionFactory; OcrEngineProvider builds the sessions it would make).
     */
    public final void inject(ScreenComponent screen) {
        CameraOpenActivity host = (CameraOpenActivity) router.activity;
        this.component = new ComponentGraph(new OcrViewModule(), screen, null, null, null, null, this, null, this, host, null);
        TranslateComponent app = (TranslateComponent) screen.appComponent;
        this.statistics = new OcrStatistics((TranslateAnalytics) app.translateAnalyticsProvider.get());
        this.resultDrawer = (ResultDrawer) screen.listModel.get();
        this.realtimeSettings = new RealtimeSettings(PreferenceManager.getDefaultSharedPreferences(host), false);
    }

    @Override
    public OcrRouter getRouter() {
        return router;
    }

    @Override
    public OcrViewConfig getViewConfig() {
        return viewConfig;
    }

    @Override
    public CameraUseCase getCameraUseCase() {
        return cameraUseCase;
    }

    @Override
    public RealtimeSettings getStateHolder() {
        return realtimeSettings;
    }

    @Override
    public OcrStatistics getTrackerSession2() {
        return statistics;
    }

    @Override
    public ResultDrawer getResultDrawer() {
        return resultDrawer;
    }

    @Override
    public OcrSessionFactory getSessionFactory() {
        return sessionFactory;
    }

    /** Captures may use any picture size. */
    @Override
    public PictureSizePredicate getPictureSizePredicate() {
        return PictureSizePredicate.ALL;
    }

    /** The camera sensor's orientation as the camera view reports it; 0 without a camera view. */
    @Override
    public int getSensorOrientation() {
        CameraViewImpl cameraView = getCameraView();
        return cameraView != null ? cameraView.getOrientation() : 0;
    }

    @Override
    public int getDeviceOrientation() {
        CameraViewImpl cameraView = getCameraView();
        return cameraView != null ? cameraView.getDeviceOrientation() : 0;
    }
}
