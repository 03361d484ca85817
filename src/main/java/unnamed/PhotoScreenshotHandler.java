package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * Handles the photo screen's screenshot event (collected from its ActivityOwner's events): the
 * view model reports it (MultiSourceLambda's tag 24, its only use).
 */
public final class PhotoScreenshotHandler implements Function2 {
    public final Object target;

    public PhotoScreenshotHandler(PhotoRecognizeActivity activity) {
        this.target = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ResultKt.throwOnFailure(obj);
        PhotoRecognizeActivity activity = (PhotoRecognizeActivity) this.target;
        int stateFlags = PhotoRecognizeActivity.DEFAULT_VALUE;
        activity.getViewModel().reportScreenshot();
        return Unit.INSTANCE;
    }
}
