package unnamed;

import kotlin.Lazy;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * The realtime OCR camera view the camera screen shows. Its router opens the gallery with
 * galleryLauncher and the camera with photoLauncher (the router's extra launcher); both results
 * come back to this view, whose presenter puts the picked image into imageFlow. The rest of what
 * it needs (its component, view config, camera use case, realtime settings, statistics and result
 * drawer and session factory) is injected from the OCR view's graph into the public fields below; initViews reads the
 * component and does nothing while it is null. GUESS: the members-injector of that graph is not in
 * the tree, so nothing fills these fields yet.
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
