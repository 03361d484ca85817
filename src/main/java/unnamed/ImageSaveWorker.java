package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Follows the language pair of the photo OCR screen while the screen shows: each change after
 * the subscription starts runs onChange (the presenter then recognizes the image again). The
 * subscription lives in the lifecycle's scope; start and persist begin it, stop and flush end it.
 * The presenter pauses it while it sets the pair itself from a result.
 */
public final class ImageSaveWorker {
    public final Lifecycle lifecycle;
    public final StateFlow languages;
    public final Runnable onChange;
    public Job subscription;

    public ImageSaveWorker(Lifecycle lifecycle, StateFlow languages, Runnable onChange) {
        this.lifecycle = lifecycle;
        this.languages = languages;
        this.onChange = onChange;
    }

    /** Starts following the pair unless already following; the current pair is skipped. */
    public final void subscribeLangChanges() {
        if (subscription != null) {
            return;
        }
        subscription = FlowKt.launchIn(FlowKt.onEach(FlowKt.drop(languages, 1), (value, continuation) -> {
            onChange.run();
            return Unit.INSTANCE;
        }), LifecycleKt.getCoroutineScope(lifecycle));
    }

    public final void cancelSubscription() {
        Job job = subscription;
        if (job != null) {
            job.cancel(null);
            subscription = null;
        }
    }

    public final void start() {
        subscribeLangChanges();
    }

    public final void persist() {
        subscribeLangChanges();
    }

    public final void stop() {
        cancelSubscription();
    }

    public final void flush() {
        cancelSubscription();
    }
}
