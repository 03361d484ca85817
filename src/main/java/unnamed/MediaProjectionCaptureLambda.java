/*
 * Runs once for each file path it is invoked with. invoke makes a fresh copy through create that
 * holds the path, then runs invokeSuspend straight away. invokeSuspend reports two analytics
 * events, opens PhotoRecognizeActivity with a SEND intent that carries the file's URI as its
 * stream, and then stops the service.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import ru.yandex.screen.translate.MediaProjectionForegroundService;
import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collected by MediaProjectionForegroundService: each captured screenshot path opens the photo
 * translation screen with that file, and the service stops.
 */
public final class MediaProjectionCaptureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The service that gives invokeSuspend its analytics provider, the Context to start the
     * activity from, and the lifecycle it stops.
     */
    public final MediaProjectionForegroundService target;
    /**
     * Set only by create; invokeSuspend reads it back as the String path.
     */
    public Object argument;

    public MediaProjectionCaptureLambda(Continuation continuation, MediaProjectionForegroundService target) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new lambda bound to the same service, so two invocations never share
        // one argument.
        MediaProjectionCaptureLambda lambda = new MediaProjectionCaptureLambda(continuation, this.target);
        lambda.argument = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MediaProjectionCaptureLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str2 = (String) this.argument;
        // Rethrows when obj is a failed Result; invoke always passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        MediaProjectionForegroundService mediaProjectionForegroundService = this.target;
        ((AnalyticsHolder) mediaProjectionForegroundService.projectionProvider.get()).analytics.reportOcrOpen("screen_translate", false, false, "photo", "screen_translate");
        ((AnalyticsHolder) mediaProjectionForegroundService.projectionProvider.get()).analytics.reportOcrLoadImage("screen_translate", "screen_translate");
        mediaProjectionForegroundService.iconProvider.get();
        // A file: URI built from the path as given; the file is not checked for existence.
        Uri fromFile = Uri.fromFile(new File(str2));
        Intent intent = new Intent(mediaProjectionForegroundService, PhotoRecognizeActivity.class);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.putExtra("screenTranslate", true);
        intent.setAction("android.intent.action.SEND");
        intent.setFlags(276824064);
        intent.setFlags(268435456);
        mediaProjectionForegroundService.startActivity(intent);

        // Stops the service once the activity is started.
        mediaProjectionForegroundService.stopSelf();
        return unit;
    }
}
