/*
 * Runs as a resumable coroutine body. The first run reads the activity's result holder and
 * recognizer and starts recognize. If that suspends, the run returns the suspension marker. The
 * resumed run takes the holder back from subject and the recognition result from its argument.
 * Both runs end the same way: they store the result, release the recognizer, set the root layout
 * as content and attach its insets listener.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ru.yandex.translate.ui.activities.PhotoRecognizeActivity;

/**
 * Launched by PhotoRecognizeActivity.onCreate (kind 5 of SuspendLambdaState, moved into its own
 * class): waits for the recognizer, keeps its result, releases it, then shows the root layout.
 */
public final class PhotoRecognizeStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoRecognizeActivity activity;
    // Holds the result holder across the suspension
    public Object subject;
    // Set once the body has been started
    public boolean flag;

    public PhotoRecognizeStartLambda(Continuation continuation, PhotoRecognizeActivity activity) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Each launch gets a fresh instance with flag false and subject null. The scope value is not
     * kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhotoRecognizeStartLambda(completion, this.activity);
    }

    /**
     * Entry point used when the coroutine is launched: it builds a fresh copy and runs its first
     * step with Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PhotoRecognizeStartLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        PhotoRecognizeActivity activity = this.activity;
        RecognitionResultHolder holder;
        Object recognized;
        // flag set means this is the resumption after recognize suspended. result then holds the
        // recognizer's value, or a failure that throwOnFailure rethrows.
        if (flag) {
            holder = (RecognitionResultHolder) subject;
            ResultKt.throwOnFailure(result);
            recognized = result;
        } else {
            ResultKt.throwOnFailure(result);
            holder = activity.resultHolder;
            PhotoRecognizer recognizer = activity.recognizer;
            // The holder and flag are saved before recognize is called, because recognize may
            // resume this same continuation later. That second run must skip straight to storing
            // the result.
            subject = holder;
            flag = true;
            recognized = recognizer.recognize(this);
            // The marker is passed up unchanged; the resumption re-enters invokeSuspend with the
            // flag already set.
            if (recognized == suspended) {
                return suspended;
            }
        }
        // Uses the holder read before suspending, not a fresh read from the activity.
        holder.result = (RecognitionResult) recognized;
        // Release comes only after the result is stored. If recognition failed, the throw above
        // skips the release and the layout.
        activity.recognizer.release();
        // fragmentHolder is the activity's root view (PhotoActivityFactory mode 0).
        CoordinatorLayout root = (CoordinatorLayout) activity.fragmentHolder.getValue();
        activity.setContentView(root);
        // The insets listener is attached only after the root becomes the content view, so the
        // root has none while recognition runs.
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsApplier((byte) 0));
        return Unit.INSTANCE;
    }
}
