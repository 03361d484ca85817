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
 * members-injector are not in the tree; inject fills the fields from what the tree shows (see
 * there).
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

    /**
     * The fields are filled once, just before initViews (BaseOcrView's attach) reads them. Once the
     * view is ready (laid out), its presenter starts: it fills the language bar, sets the
     * listeners, reports the opening and observes the screen's lifecycle. GUESS: what starts the
     * presenter is not in the tree; the view's ready work is where the screen's held work runs.
     */
    @Override
    protected void onAttachedToWindow() {
        if (component == null) {
            inject(((CameraOpenActivity) router.activity).getNavigator());
        }
        super.onAttachedToWindow();
        getReadyHandler().post(() -> getPresenter().start());
    }

    /**
     * Builds the OCR view's graph on the camera screen's component and fills the fields the tree
     * shows a binding for. The graph's inputs are this view (the three view slots, which
     * OcrEngineProvider reads as the TrackerPreviewHolder and the RealtimeOcrView, and
     * TypedProvider reads for the debug and result views) and the host activity (whose lifecycle
     * initViews reads); GUESS: its other inputs (value source, third lazy, resolvers, token holder)
     * are not known and are null. The statistics go out through the app's analytics; the result
     * drawer is the screen's ResultDrawer binding (CombiningProvider kind 16); the realtime
     * settings are built as the debug screen builds them (the default preferences, experiment off).
     * The view config is the camera screen's (OcrViewConfig.CAMERA_SCREEN), the use case the camera
     * (CameraOcrUseCase.CAMERA) and the session factory the graph's last binding (MappedProvider
     * kind 12 over OcrEngineProvider).
     */
    public final void inject(ScreenComponent screen) {
        CameraOpenActivity host = (CameraOpenActivity) router.activity;
        ComponentGraph graph = new ComponentGraph(new OcrViewModule(), screen, null, this, null, null, this, null, this, host, null);
        this.component = graph;
        this.sessionFactory = (OcrSessionFactory) graph.mappedProvider12.get();
        TranslateComponent app = (TranslateComponent) screen.appComponent;
        this.statistics = new OcrStatistics((TranslateAnalytics) app.translateAnalyticsProvider.get());
        this.resultDrawer = (ResultDrawer) screen.listModel.get();
        this.realtimeSettings = new RealtimeSettings(PreferenceManager.getDefaultSharedPreferences(host), false);
        this.viewConfig = OcrViewConfig.CAMERA_SCREEN;
        this.cameraUseCase = CameraOcrUseCase.CAMERA;
    }

    /**
     * A picture the camera took: the capture is finished, and the picture is stored and handed to
     * the presenter as the selected image (CameraImageCallback: kind 0 writes it to the camera
     * image file and passes its uri on; no picture goes on as no uri, which shows the capture
     * hint). GUESS: the tree shows no caller of CameraImageCallback; it runs here, on the main
     * thread the camera view posts to.
     */
    @Override
    public void onPictureTaken(byte[] picture) {
        onCaptureFinished();
        new CameraImageCallback(getPresenter().controller, picture != null ? (byte) 0 : (byte) 1).accept(picture);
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
