package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * Handles the camera screen's screenshot event (collected from its ActivityOwner's events): the
 * view that is showing reports it (MultiSourceLambda's tag 8, its only use).
 */
public final class CameraScreenshotHandler implements Function2 {
    public final Object target;

    public CameraScreenshotHandler(CameraOpenActivity activity) {
        this.target = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ResultKt.throwOnFailure(obj);
        CameraOpenActivity activity = (CameraOpenActivity) this.target;
        int stateFlags = CameraOpenActivity.REQUEST_NONE;
        OcrScreen viewModel = activity.getViewModel();
        PatchOwner reporter = viewModel.reporter;
        RealtimeOcrView ocrView = viewModel.ocrView;
        // The view state is read once. The camera view reports the screenshot while it is
        // shown: idle, or a camera shot being recognized behind it. Otherwise the photo
        // view reports it. Any other state hits noWhenBranchMatched.
        OcrState mode = (OcrState) ((SharedLazyHolder) viewModel.stateHolder.getValue()).lazyValue.getValue();
        if (mode instanceof IdleState) {
            ocrView.takeScreenshot();
        } else if (mode instanceof UriOptionsKey) {
            if (((UriOptionsKey) mode).fromCamera) {
                ocrView.takeScreenshot();
            } else {
                reporter.reportScreenshot();
            }
        } else {
            if (!(mode instanceof LoadingState)) {
                ErrorReporter.unreachable();
                return null;
            }
            reporter.reportScreenshot();
        }
        return Unit.INSTANCE;
    }
}
