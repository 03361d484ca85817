package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.translate.ui.activities.CameraOpenActivity;

/**
 * Split off DispatchingFunction: its id 14, the camera screen's back handler (the callback that
 * CameraOpenActivity adds to its back dispatcher; nothing else builds id 14).
 */
public final class CameraBackHandler implements Function1 {
    public final Object target;

    public CameraBackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
            CameraOpenActivity cameraOpenActivity = (CameraOpenActivity) target;
            OcrScreen viewModel = cameraOpenActivity.getViewModel();
            RealtimeOcrView sender = viewModel.ocrView;
            PatchOwner currentState = viewModel.reporter;
            // Back goes to the photo view while loading or recognizing a camera shot, and to
            // the camera view when idle or for a picked image. Any other state is reported
            // as unmatched.
            OcrState ocrState = (OcrState) ((SharedLazyHolder) viewModel.stateHolder.getValue()).lazyValue.getValue();
            if (ocrState instanceof LoadingState) {
                currentState.onBackPressed();
            } else if (ocrState instanceof UriOptionsKey) {
                if (((UriOptionsKey) ocrState).fromCamera) {
                    currentState.onBackPressed();
                } else {
                    sender.onBackPressed();
                }
            } else if (ocrState instanceof IdleState) {
                sender.onBackPressed();
            } else {
                ErrorReporter.unreachable();
                return null;
            }
            return Unit.INSTANCE;
    }
}
