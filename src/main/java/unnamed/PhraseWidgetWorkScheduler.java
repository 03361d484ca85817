/*
 * Schedules the phrase widget's background refresh. It builds a periodic WorkManager request for
 * UpdatePhraseWidgetWorker that repeats every three hours with no initial delay, is tagged with
 * the worker's name and uses the coordinator's shared constraints. It then enqueues the request as
 * unique periodic work. The body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import ru.yandex.mt.widgets.data.phrase.UpdatePhraseWidgetWorker;

/**
 * MultiSourceLambda's tag 28 (an R8 merge): the startup coordinator's coroutine that
 * schedules the phrase widget's periodic update work. target is the StartupCoordinator.
 */
public final class PhraseWidgetWorkScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;

    public PhraseWidgetWorkScheduler(Continuation completion, Object target) {
        super(2, completion);
        this.target = target;
    }

    /**
     * Casts target to StartupCoordinator here, so a target of another type fails at creation with
     * ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseWidgetWorkScheduler(continuation, (StartupCoordinator) this.target);
    }

    /**
     * Runs the body once on a fresh copy. Because it never suspends, Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhraseWidgetWorkScheduler lambda = (PhraseWidgetWorkScheduler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown before any work is scheduled.
        ResultKt.throwOnFailure(obj);
        Class workerClass = UpdatePhraseWidgetWorker.class;
        TimeUnit timeUnit = TimeUnit.HOURS;
        // The first run may start as soon as the constraints allow, and later runs follow every
        // three hours.
        androidx.work.WorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(workerClass, 3L, timeUnit).setInitialDelay(0L, TimeUnit.SECONDS);
        // The tag matches the unique work name below, so the work can be found either by tag or by
        // name.
        builder.addTag("UpdatePhraseWidgetWorker");
        StartupCoordinator startupCoordinator = (StartupCoordinator) this.target;
        // The constraints come from the coordinator, so this work waits on the same conditions as
        // its other startup work.
        androidx.work.Constraints constraints = startupCoordinator.flowConfig;
        builder.setConstraints(constraints);
        // The request is enqueued next under the unique name with KEEP. If work of that name is
        // already scheduled, it stays and this request is dropped, so repeated startups do not
        // restart the three-hour period.
        androidx.work.PeriodicWorkRequest work = (androidx.work.PeriodicWorkRequest) builder.build();
        ((androidx.work.WorkManager) startupCoordinator.stateHolder.getValue()).enqueueUniquePeriodicWork("UpdatePhraseWidgetWorker", androidx.work.ExistingPeriodicWorkPolicy.KEEP, work);
        return Unit.INSTANCE;
    }
}
