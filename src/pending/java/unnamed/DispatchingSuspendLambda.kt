/*
 * Runs one of several coroutine bodies, chosen by kind, each acting on the captured payload. Kinds
 * 0 and 7 update UI and analytics state in one pass from a boolean argument. The other kinds start
 * one suspending call on the payload and pass its suspension marker or result back. invoke builds
 * a fresh instance through create and drives it with invokeSuspend. When a suspended call later
 * resumes, invokeSuspend runs again on the same instance, and flag, already set, makes it finish
 * instead of starting the call again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import com.yandex.passport.internal.ui.util.ActivityTracker
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import unnamed.ResultChecks as ResultKt
import androidx.work.CoroutineWorker

import ru.yandex.translate.core.offline.analytics.TranslateOfflineAnalyticsWorker

/**
 * Several suspend lambda bodies in one class; [kind] selects the body and [payload] is its captured value.
 */
internal class DispatchingSuspendLambda(
    val kind: Byte,
    completion: Continuation<*>?,
    val payload: Any?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Boolean argument for kinds 0 and 7; for the other kinds, set once the body has been started
    var flag = false

    /**
     * Each call builds a fresh instance with the same kind and payload. Only kinds 0 and 7 keep
     * the value, as flag. Every kind above 12 becomes 13, whose payload must be the passport ActivityTracker
     * type.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        // flag is the only per-call field, so the boolean argument is parked there, and
        // invokeSuspend reads it back as the convert switch.
        0 -> DispatchingSuspendLambda(0, completion, payload as PanelModel).also { it.flag = value as Boolean }
        1 -> DispatchingSuspendLambda(1, completion, payload as StartupJob)
        2 -> DispatchingSuspendLambda(2, completion, payload as CoroutineWorker)
        3 -> DispatchingSuspendLambda(3, completion, payload as EmitTask)
        4 -> DispatchingSuspendLambda(4, completion, payload as Flow<*>)
        5 -> DispatchingSuspendLambda(5, completion, payload as LoadTask)
        7 -> DispatchingSuspendLambda(7, completion, payload as ToggleModel).also { it.flag = value as Boolean }
        9 -> DispatchingSuspendLambda(9, completion, payload as PendingRequest)
        10 -> DispatchingSuspendLambda(10, completion, payload as TranslateOfflineAnalyticsWorker)
        11 -> DispatchingSuspendLambda(11, completion, payload as ContextTask)
        12 -> DispatchingSuspendLambda(12, completion, payload as SyncTask)
        else -> DispatchingSuspendLambda(13, completion, payload as ActivityTracker)
    } as Continuation<Unit>

    /**
     * Each call starts a new instance, so no state carries over between calls. Kinds 0 and 7
     * never suspend, so their result is dropped and Unit is returned. Kind 3 expects an
     * EmitterScope, and the other kinds expect a CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0, 7 -> {
            (create(p1 as Boolean, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            Unit
        }
        // In both branches the scope argument is only type-checked by the cast and then dropped,
        // because create copies nothing but kind and payload.
        3 -> (create(p1 as EmitterScope, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // A failed resume throws here, before any kind runs; each kind's own check then passes.
        val result: Any? = outcome.getOrThrow()
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val fragment = payload as PanelModel
                val convert = flag
                ResultKt.throwOnFailure(result)
                // shownReported makes shown tracking fire at most once per PanelModel, on the
                // first true argument. Later calls still push the boolean into both analytics
                // states.
                if (convert && !fragment.shownReported) {
                    fragment.shownReported = true
                    fragment.shownTracker.track()
                }
                val binding = fragment.uiState()
                Analytics.setState(convert, binding.primaryState, null)
                Analytics.setState(convert, binding.secondaryState, null)
            }
            1 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val b1 = (payload as StartupJob).task
                    // flag is set before the call so that, if execute suspends and later resumes
                    // this continuation, the next invokeSuspend takes the first branch and ends
                    // with Unit instead of running execute again. Every started kind below follows
                    // this order.
                    flag = true
                    // execute gets this instance as its continuation. Returning the suspension
                    // marker hands control back until execute resumes it.
                    if (b1.execute(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            2 -> {
                var value = result
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); value = null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val worker = payload as CoroutineWorker
                    flag = true
                    // The started coroutine uses this instance as completion. doWork's result
                    // therefore arrives either at once as value or later through resumption, and
                    // in both cases it is returned unchanged.
                    value = (suspend { worker.doWork() }).startCoroutineUninterceptedOrReturn(this)
                }
                return value
            }
            3 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val da = payload as EmitTask
                    flag = true
                    if (da.execute(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            4 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val yo = payload as Flow<*>
                    flag = true
                    // collect with no action consumes the flow, discarding each element.
                    // Resumption here therefore signals only that the flow has ended.
                    if ((suspend { yo.collect() }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            5 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val h1 = payload as LoadTask
                    flag = true
                    if (h1.execute(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            7 -> {
                val fragment = payload as ToggleModel
                val convert = flag
                ResultKt.throwOnFailure(result)
                if (convert) {
                    val translator = fragment.settings.snapshot()
                    fragment.tracker.track(translator)
                    fragment.uiState.loading.updateState(null, false)
                }
            }
            9 -> {
                var value = result
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); value = null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val f = (payload as PendingRequest).call.future
                    flag = true
                    // Kind 9 returns whatever Futures.await yields, including the suspension
                    // marker. After a resume, the first branch returns the resumed value as the
                    // result.
                    value = Futures.await(f, this)
                }
                return value
            }
            10 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val worker = payload as TranslateOfflineAnalyticsWorker
                    flag = true
                    // report's own return value is discarded. Only its suspension marker is passed
                    // on.
                    if ((suspend { worker.report() }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            11 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val task = payload as ContextTask
                    val context = task.context
                    // The inner lambda is created with no completion of its own. This instance is
                    // the continuation passed alongside it, so a suspended result resumes here.
                    val gl = StateUpdateLambda(17, null, task)
                    flag = true
                    if (ViewUtils.withContext(context, gl, this) == coroutineSuspended) return coroutineSuspended
                }
            }
            12 -> {
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dff = payload as SyncTask
                    flag = true
                    if (dff.execute(this) == coroutineSuspended) return coroutineSuspended
                }
            }
            else -> {
                // Reached by kind 13, and also by 6, 8 or any kind with no branch of its own. The
                // payload cast then requires an ActivityTracker.
                val value = payload as ActivityTracker
                if (flag) {
                    if (flag) ResultKt.throwOnFailure(result)
                    else { Logger4.failState("call to 'resume' before 'invoke' with coroutine"); return null }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The top activity is read once, before flag is set. Casting the provider's
                    // value to MutableStateFlow lets that activity be written as its new value,
                    // and the cast throws if the provider holds another flow type.
                    val activityState = value.currentActivityProvider.value as MutableStateFlow<Any?>
                    val activity = value.getTopActivity()
                    flag = true
                    if ((suspend { activityState.emit(activity) }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended) return coroutineSuspended
                }
            }
        }
        // Kinds 0 and 7, and any started kind whose call completed or was resumed, end here with
        // Unit. Kinds 2 and 9 have already returned their own value.
        return Unit
    }
}
