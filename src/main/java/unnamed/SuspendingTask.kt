/*
 * Runs one of many short coroutine bodies behind a single SuspendLambda subclass, choosing the
 * body by caseId and casting firstArg to the type that body works on. A caller gets a fresh
 * instance through create or invoke, which copies caseId and firstArg into a new object whose
 * resumed flag is still false, and then drives that copy through invokeSuspend. On the first call
 * a body does its work up to one suspending call, setting resumed to true just before it. If that
 * call suspends, the body returns COROUTINE_SUSPENDED, and the coroutine machinery later calls
 * invokeSuspend again with the outcome, which is checked with ResultChecks.throwOnFailure before
 * the body finishes. A body returns Unit, passes the suspending call's value through, or builds a
 * new value from it; kind 24 throws IllegalStateException instead.
 */
package unnamed

import android.app.Activity
import android.os.Messenger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.flags.experiments.FetchExperimentsService
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import java.io.IOException
import org.json.JSONException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.UntypedSuspendLambda as SuspendLambda
import unnamed.WidgetPromoHelper as WidgetPromoLauncher
import unnamed.widgetstartup.SyncController as DispatchingModel
// kinds 1 and 2
import unnamed.taskroles.StreamOwner
import unnamed.taskroles.StoreOwner
import androidx.collection.ArrayMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Coroutine body shared by several screens and services; [caseId] selects which body runs
 * and [firstArg] is the object it works on.
 */
class SuspendingTask(
    @JvmField val caseId: Byte,
    completion: Continuation<*>?,
    @JvmField val firstArg: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the body has suspended for the first time.
    @JvmField
    var resumed: Boolean = false

    /**
     * Builds the per-run copy: the same caseId and firstArg paired with the new completion, while
     * value is ignored. Any caseId outside 0 to 28 is rebuilt as kind 29, because caseId is a Byte
     * and every other value reaches the else branch. For example, caseId 40 or -1 both run the
     * body that sends the cookie error.
     */
    @Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (caseId.toInt()) {
            // Each branch casts firstArg to the type its body later reads it as. An instance built
            // with the wrong argument type therefore fails with ClassCastException when the
            // coroutine is created, not partway through the body.
            0 -> SuspendingTask(0, completion, firstArg as DispatchingModel)
            1 -> SuspendingTask(1, completion, firstArg as StreamOwner)
            2 -> SuspendingTask(2, completion, firstArg as StateSubscriber)
            3 -> SuspendingTask(3, completion, firstArg as WidgetPromoLauncher)
            4 -> SuspendingTask(4, completion, firstArg as StreamObserver)
            5 -> SuspendingTask(5, completion, firstArg as com.yandex.passport.internal.config.template.g)
            6 -> SuspendingTask(6, completion, firstArg as com.yandex.passport.common.core.d)
            7 -> SuspendingTask(7, completion, firstArg as com.yandex.passport.internal.methods.performer.a2)
            8 -> SuspendingTask(8, completion, firstArg as com.yandex.passport.internal.methods.requester.d)
            9 -> SuspendingTask(9, completion, firstArg as com.yandex.passport.internal.network.i)
            10 -> SuspendingTask(10, completion, firstArg as MessengerProvider)
            11 -> SuspendingTask(11, completion, firstArg as com.yandex.passport.internal.push.k)
            12 -> SuspendingTask(12, completion, firstArg as Job)
            13 -> SuspendingTask(13, completion, firstArg as com.yandex.passport.internal.push.o)
            14 -> SuspendingTask(14, completion, firstArg as com.yandex.passport.internal.push.c0)
            15 -> SuspendingTask(15, completion, firstArg as com.yandex.passport.internal.methods.requester.i)
            16 -> SuspendingTask(16, completion, firstArg as com.yandex.passport.internal.ui.autologin.d)
            17 -> SuspendingTask(17, completion, firstArg as BouncerActivity)
            18 -> SuspendingTask(18, completion, firstArg as ModelRunner)
            19 -> SuspendingTask(19, completion, firstArg as com.yandex.passport.internal.ui.challenge.delete.r1)
            20 -> SuspendingTask(
                20, completion,
                firstArg as com.yandex.passport.internal.ui.challenge.logout.bottomsheet.v0
            )
            21 -> SuspendingTask(21, completion, firstArg as MutableSharedFlow<Any?>)
            22 -> SuspendingTask(22, completion, firstArg as com.yandex.passport.internal.ui.domik.identifier.c)
            23 -> SuspendingTask(23, completion, firstArg as com.yandex.passport.internal.ui.sloth.y)
            // Kind 24 cannot be created here, so every path that reaches create for it throws
            // IllegalStateException before any body runs.
            24 -> throw IllegalStateException("SuspendingTask kind 24 waits in SuspendingTaskRest")
            25 -> SuspendingTask(25, completion, firstArg as com.yandex.passport.internal.ui.social.i)
            26 -> SuspendingTask(26, completion, firstArg as com.yandex.passport.internal.ui.social.n)
            27 -> SuspendingTask(27, completion, firstArg as com.yandex.passport.internal.ui.util.h)
            28 -> SuspendingTask(28, completion, firstArg as com.yandex.passport.roundabout.ui.u)
            else -> SuspendingTask(29, completion, firstArg as com.yandex.passport.sloth.k0)
        }
    }

    /**
     * Entry point used when the task is called as a two-argument function: p1 is the receiver and
     * p2 the completion. Each call makes a fresh copy through create and starts it with Unit, so
     * this object's own resumed flag is never changed and the same object can be invoked again.
     * The return value is whatever the first invokeSuspend step returned: COROUTINE_SUSPENDED if
     * the body suspended, otherwise its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspendMarker = COROUTINE_SUSPENDED
        val unitResult = Unit
        when (caseId.toInt()) {
            // Casting p1 only checks the receiver type; create does not use the receiver, so the
            // body sees only firstArg.
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            // Case 2 is the only case whose receiver must be a FlowCollector<Any?>. Every other case casts
            // p1 to CoroutineScope.
            2 -> return (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            3 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            4 -> {
                val scope = p1 as CoroutineScope
                val continuation = p2 as Continuation<*>
                // Kind 4 builds the copy directly instead of going through create. The outcome is
                // the same: a new instance with resumed false that holds firstArg cast to
                // StreamObserver.
                return SuspendingTask(4, continuation, firstArg as StreamObserver).invokeSuspend(unitResult)
            }
            5 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            6 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            7 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            8 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            9 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            10 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            11 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            13 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            14 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            15 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            16 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            17 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            18 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            19 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            20 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            21 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            22 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            23 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            // Kind 24 reaches create, which throws, so invoking this kind always fails with
            // IllegalStateException.
            24 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            25 -> {
                // The collected stream never completes, so the caller always sees a suspension.
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
                // The value from the first step is dropped here, so a caller of invoke for this
                // kind gets COROUTINE_SUSPENDED even when that step returned null.
                return suspendMarker
            }
            26 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
                // Kind 26 follows the same pattern as kind 25: the first step runs and the caller
                // gets the suspension marker.
                return suspendMarker
            }
            27 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            28 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendingTask).invokeSuspend(unitResult)
        }
    }

    /**
     * Runs one step of the selected body. result is Unit on the first call and the outcome of the
     * pending suspending call on later calls, and resumed tells the two apart. Each branch except
     * kind 24 passes result to ResultChecks.throwOnFailure before using it, so a failed outcome is
     * rethrown here instead of being read as a value.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        // unitResult is the return slot for bodies that end with Unit; branches overwrite it with
        // the marker when they suspend.
        var unitResult: Any? = Unit
        // marker starts as COROUTINE_SUSPENDED. Several branches overwrite it with their own
        // result, so the same variable is returned either as the suspension signal or as the
        // finished value.
        var marker: Any? = COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Kind 0 runs ModelBlock(12, null, model) on the model's dispatcher through
            // SuspendingTaskCalls.run and ends with Unit.
            0 -> {
                val wasResumed = resumed
                // On re-entry the block was already started by the first call, so only its outcome
                // is checked.
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = firstArg as DispatchingModel
                    val dispatcher = model.dispatcher
                    val block = ModelBlock(12, null, model)
                    // resumed must flip before the suspending call. If run suspends, the next
                    // invokeSuspend sees true and only checks the outcome, instead of starting the
                    // block a second time.
                    resumed = true
                    // An identity check against the marker decides whether to propagate
                    // suspension; any other return means the block already finished, and Unit is
                    // returned.
                    if (SuspendingTaskCalls.run(dispatcher, block, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 1 maps holder.state with FlowBlock(7, null, holder) and collects the mapped
            // flow into TaggedCollector(holder, 15). It returns the marker while the collection is
            // suspended and Unit once collect returns.
            1 -> {
                val holder = firstArg as StreamOwner
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mapped = FlowOps.mapFlow(holder.state as MutableSharedFlow<Any?>, FlowBlock(7, null, holder))
                    val collector = TaggedCollector(holder, 15)
                    resumed = true
                    if (mapped.collect(collector, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 2 is the body run with a FlowCollector receiver. It reaches the store through
            // the subscriber's source, which must be a StoreOwner or the cast throws.
            2 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = ((firstArg as StateSubscriber).source as StoreOwner).store
                    resumed = true
                    // Collects store.state with Flows.collectLatest, using CollectBlock(2, null,
                    // 7) as the block. The step ends with Unit once that call returns without
                    // suspending.
                    val collected = Flows.collectLatest(store.state as MutableSharedFlow<Any?>, CollectBlock(2, null, 7), this)
                    if ((if (collected !== marker) unitResult else collected) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 3 waits for the first IntArray of widget ids, then either shows a promo dialog
            // or moves the screen state on. It ends with Unit in both cases.
            3 -> {
                val launcher = firstArg as WidgetPromoLauncher
                val host = launcher.host
                val wasResumed = resumed
                val ids: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On re-entry result already holds the array that Flows.first produced.
                    ids = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The ids flow is built from WidgetIdsBlock over the launcher's source,
                    // wrapped in FlowFromBlock with 3. A widgetSource of another type fails this
                    // cast.
                    val source = launcher.widgetSource as WidgetIdsSource
                    val block = WidgetIdsBlock(source, null)
                    val flow = FlowFromBlock(block, 3)
                    resumed = true
                    // Flows.first returns the marker when it suspends, and the array then arrives
                    // through result on the next call; otherwise it is the array itself.
                    ids = Flows.first(flow, this)
                    if (ids === marker) {
                        return marker
                    }
                }
                // No widget placed yet: offer one, otherwise move on.
                if ((ids as IntArray).size == 0) {
                    // With an empty array, canInstallWidget picks the dialog. true shows
                    // WidgetInstallerPromoDialog under the tag widgetInstallerPromo, and false
                    // shows WidgetsManualPromoDialog under widgetsManualPromo, both on the host's
                    // fragment manager.
                    if (launcher.canInstallWidget) {
                        WidgetInstallerPromoDialog().show(host.fragmentManager(), "widgetInstallerPromo")
                    } else {
                        WidgetsManualPromoDialog().show(host.fragmentManager(), "widgetsManualPromo")
                    }
                } else {
                    // Any non-empty array skips the dialogs, for example one holding a single id;
                    // the body then calls screenState.update(2) and shows nothing.
                    launcher.screenState.update(2)
                }
                return unitResult
            }

            // Kind 4 collects observer.stream, cast to SharedFlow, into TaggedCollector(observer,
            // 19).
            4 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val observer = firstArg as StreamObserver
                    val stream = observer.stream as SharedFlow<Any?>
                    // The collector is tagged 19 and bound to the observer, so each emitted value
                    // is routed back to that observer.
                    val collector = TaggedCollector(observer, 19)
                    resumed = true
                    stream.collect(collector, this)
                    unitResult = marker
                }
                return unitResult
            }

            // Kind 5 reads the first value of templates.a.data and turns it into an s built from
            // two r values. A null stored value, or a null part inside it, falls back to a
            // default.
            5 -> {
                val templates = firstArg as com.yandex.passport.internal.config.template.g
                val wasResumed = resumed
                val loaded: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // data is read from field a of the firstArg; the first value it yields, or
                    // null, decides every later branch.
                    val data = templates.a.data
                    resumed = true
                    loaded = Flows.first(data, this)
                    if (loaded === marker) {
                        return marker
                    }
                }
                // The loaded value may be null both on the first path and on re-entry; the cast
                // accepts null.
                val stored = loaded as com.yandex.passport.internal.config.template.c?
                val empty = emptyList<Any?>()
                if (stored != null) {
                    val primary = stored.a_2
                    val first: com.yandex.passport.data.models.r
                    // When a_2 is present, its a and b carry straight into the first r. Otherwise
                    // the first r gets the list auth, profiles, start and an empty second list.
                    if (primary != null) {
                        val included = primary.a
                        val excluded = primary.b
                        first = com.yandex.passport.data.models.r(included, excluded)
                    } else {
                        val list = ListUtils.listOf(arrayOf("auth", "profiles", "start"))
                        first = com.yandex.passport.data.models.r(list, empty)
                    }
                    val secondary = stored.b
                    val second: com.yandex.passport.data.models.r
                    if (secondary != null) {
                        val included = secondary.a
                        val excluded = secondary.b
                        second = com.yandex.passport.data.models.r(included, excluded)
                    } else {
                        // A missing b part uses g.a() rather than a list-based default, so the two
                        // halves fall back differently.
                        second = com.yandex.passport.internal.config.template.g.a()
                    }
                    // marker is reused as the return slot here. It cannot hold the suspension
                    // marker at this point, because a suspended Flows.first has already returned.
                    marker = com.yandex.passport.data.models.s(first, second)
                } else {
                    // Nothing stored: fall back to the default templates.
                    val list = ListUtils.listOf(arrayOf("auth", "profiles", "start"))
                    // Example: with nothing stored, the result is s(r([auth, profiles, start],
                    // []), g.a()), the same value a stored object with both parts null produces.
                    val first = com.yandex.passport.data.models.r(list, empty)
                    val second = com.yandex.passport.internal.config.template.g.a()
                    marker = com.yandex.passport.data.models.s(first, second)
                }
                return marker
            }

            // Kind 6 hands the core params in firstArg to the experimentsFetcher reached through
            // di.a.a(). It ends with Unit once the fetch returns or resumes.
            6 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    FetchExperimentsService.f
                    val coreParams = firstArg as com.yandex.passport.common.core.d
                    resumed = true
                    // The fetcher receives this task as its continuation, so a suspended fetch
                    // resumes this object and takes the resumed branch.
                    val fetched = com.yandex.passport.internal.di.a.a().experimentsFetcher.a(coreParams, this)
                    if ((if (fetched !== marker) unitResult else fetched) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 7 runs ReporterBase.execute on a of firstArg with Unit as argument, and returns
            // what that call produced.
            7 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                        marker = result
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        marker = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val diary = (firstArg as com.yandex.passport.internal.methods.performer.a2).a
                    resumed = true
                    val executed = ReporterBase.execute(diary, unitResult, this)
                    // Only a non-marker return replaces marker, so a suspended execute leaves the
                    // marker in place and the step propagates suspension. On re-entry the produced
                    // value comes from result instead.
                    if (executed !== marker) {
                        marker = executed
                    }
                }
                return marker
            }

            // Kind 8 wraps field c in FilteredStream with 4 and returns the first value that
            // stream lets through.
            8 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                        marker = result
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        marker = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = (firstArg as com.yandex.passport.internal.methods.requester.d).c
                    val filtered = FilteredStream(state, 4)
                    resumed = true
                    val first = Flows.first(filtered, this)
                    if (first !== marker) {
                        marker = first
                    }
                }
                return marker
            }

            // Kind 9 runs kind 5 of this same class for e on IoDispatchers.io and returns the s
            // that kind 5 builds.
            9 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                        marker = result
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        marker = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val templateConfig = (firstArg as com.yandex.passport.internal.network.i).e
                    resumed = true
                    DispatcherRegistry.defaultDispatcher
                    // The block is a new SuspendingTask of kind 5 holding templateConfig, so kind
                    // 5's template loading and defaulting run on the io dispatcher. This step only
                    // waits for that value.
                    val loaded = SuspendingTaskCalls.run(IoDispatchers.io, SuspendingTask(5, null, templateConfig), this)
                    if (loaded !== marker) {
                        marker = loaded
                    }
                }
                return marker
            }

            10 -> {
                val wasResumed = resumed
                val value: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 10 awaits the pending messenger deferred, which must be a
                    // CompletableDeferred or null.
                    val pending: kotlinx.coroutines.Job? = (firstArg as MessengerProvider).pendingMessenger as CompletableDeferred<Any?>?
                    if (pending == null) {
                        // A missing deferred returns null at once without suspending, and resumed
                        // stays false.
                        return null
                    }
                    resumed = true
                    value = pending.awaitValue(this)
                    if (value === marker) {
                        return marker
                    }
                }
                // The awaited value is cast to Messenger?, so a deferred completed with another
                // type fails here with ClassCastException.
                return value as Messenger?
            }

            // Kind 11 asks e_2 for a value, using the timeout from time.a.c(0, 5, 0, 11). It
            // returns that value's a wrapped by common.value.a, or null when a is null.
            11 -> {
                val wasResumed = resumed
                val value: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val identifierProvider = (firstArg as com.yandex.passport.internal.push.k).e_2
                    val timeout = com.yandex.passport.common.time.a.c(0, 5, 0, 11)
                    resumed = true
                    value = identifierProvider.a(timeout, this)
                    if (value === marker) {
                        return marker
                    }
                }
                // The cast to analytics.b runs after both paths, so a resumed result must also be
                // of that type.
                val identifier = (value as com.yandex.passport.common.analytics.b).a
                if (identifier != null) {
                    return com.yandex.passport.common.value.a(identifier)
                }
                return null
            }

            // Kind 12 suspends until the Job passed as firstArg completes through join, then ends
            // with Unit.
            12 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job: kotlinx.coroutines.Job = firstArg as Job
                    resumed = true
                    // join returns the marker only while the job is still running; a job that has
                    // already completed lets the step finish in one call.
                    if (job.join(this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 13 calls a on the push object with this task as continuation and ends with Unit
            // once that call returns.
            13 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pushTask = firstArg as com.yandex.passport.internal.push.o
                    resumed = true
                    if (pushTask.a(this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 14 follows the same path as kind 11 but reads the provider from c of a
            // different owner type. It uses the same timeout arguments and the same null handling.
            14 -> {
                val wasResumed = resumed
                val value: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val identifierProvider = (firstArg as com.yandex.passport.internal.push.c0).c
                    val timeout = com.yandex.passport.common.time.a.c(0, 5, 0, 11)
                    resumed = true
                    value = identifierProvider.a(timeout, this)
                    if (value === marker) {
                        return marker
                    }
                }
                val identifier = (value as com.yandex.passport.common.analytics.b).a
                if (identifier != null) {
                    return com.yandex.passport.common.value.a(identifier)
                }
                return null
            }

            // Kind 15 calls a on startup.d.a_2 with the requester and true, then ends with Unit.
            15 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val initializer = com.yandex.passport.internal.startup.d.a_2
                    val requester = firstArg as com.yandex.passport.internal.methods.requester.i
                    resumed = true
                    if (initializer.a(requester, true, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 16 fetches an outcome for i through h.a with analytics.a.k and routes it. On
            // success, account.c goes to l.h; on failure the error is reported and k is set.
            // Either way, c is set to false before the step ends with Unit.
            16 -> {
                val autoLogin = firstArg as com.yandex.passport.internal.ui.autologin.d
                val wasResumed = resumed
                val value: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On re-entry the value is unwrapped from Result. On the first path the
                    // call's return value is used as is. Both then pass through the same success
                    // and failure checks.
                    value = (result as Result<Any?>).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val accounts = autoLogin.h
                    val uid = autoLogin.i
                    resumed = true
                    value = accounts.a(uid, com.yandex.passport.internal.analytics.a.k, this)
                    if (value === marker) {
                        return marker
                    }
                }
                // The success branch runs only when value is not an OutcomeFailure; the failure
                // branch below runs when Result.exceptionOrNull yields an exception.
                if (value !is OutcomeFailure) {
                    val account = value as com.yandex.passport.common.core.h
                    autoLogin.l.h(account.c)
                }
                val error = Result.exceptionOrNull(value)
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        val reporter = autoLogin.j
                        // The analytics event carries a single error entry holding the message. A
                        // null message skips reporting, but k is still set.
                        val params = ArrayMap<String, Any?>(0)
                        params.put("error", message)
                        reporter.a_2.a(com.yandex.passport.internal.analytics.d.f, params)
                    }
                    // Parsing and network failures are reported as recoverable.
                    autoLogin.k.h(error is JSONException || error is IOException)
                }
                // c.h(false) runs on every path that reaches this point, whether the outcome
                // succeeded or failed.
                autoLogin.c.h(false)
                return unitResult
            }

            // Kind 17 launches two coroutines in this coroutine's scope, both built with n1 on the
            // same model: one with wishSource and 15, the other with renderer and 16. It then
            // reports e4.d through the bouncer reporter.
            17 -> {
                val activity = firstArg as BouncerActivity
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    BouncerActivity.m
                    val value = activity.l.value as com.yandex.passport.internal.ui.bouncer.k
                    // j must be non-null here; otherwise the !! throws NullPointerException before
                    // either coroutine is launched.
                    val wishSource = activity.j!!.wishSource
                    val renderer = activity.j!!.renderer
                    resumed = true
                    // The scope comes from this task's own context, so both launched coroutines
                    // belong to the coroutine running this body.
                    val scope = SuspendingTaskCalls.scopeOf(context)
                    val model = value.d.model
                    // The launch results are not checked for suspension, so the body starts both
                    // children and then goes straight on to reporting.
                    SuspendingTaskCalls.launch(
                        scope, null, 0,
                        com.yandex.passport.internal.methods.performer.n1(model, wishSource, null, 15), 3
                    )
                    SuspendingTaskCalls.launch(
                        scope, null, 0,
                        com.yandex.passport.internal.methods.performer.n1(model, renderer, null, 16), 3
                    )
                    if (unitResult === marker) {
                        return marker
                    }
                }
                // i must be set by now; a null component fails with NullPointerException at the
                // !!, after both children were launched.
                val component: PassportProcessGlobalComponent? = activity.i
                val bouncerReporter: ReporterBase = component!!.bouncerReporter
                bouncerReporter.report(com.yandex.passport.internal.report.e4.d)
                return unitResult
            }

            // Kind 18 logs Model started when the logger is enabled, then runs runner.start with
            // this task as continuation and ends with Unit.
            18 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The isEnabled check keeps the log call off the path when logging is
                    // disabled.
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "Model started")
                    }
                    val runner = firstArg as ModelRunner
                    resumed = true
                    if (runner.start(this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 19 calls m on c of the firstArg, passing x0.c, and ends with Unit.
            19 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deleteModel = (firstArg as com.yandex.passport.internal.ui.challenge.delete.r1).c
                    val action = com.yandex.passport.internal.ui.challenge.delete.x0.c
                    resumed = true
                    // c must be non-null; the !! throws NullPointerException otherwise, after
                    // resumed has already been set.
                    if (deleteModel!!.m(action, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 20 returns the first value of h from the firstArg, or the marker while waiting
            // for it.
            20 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                        marker = result
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        marker = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = (firstArg as com.yandex.passport.internal.ui.challenge.logout.bottomsheet.v0).h
                    resumed = true
                    val first = Flows.first(stream, this)
                    if (first !== marker) {
                        marker = first
                    }
                }
                return marker
            }

            // Kind 21 emits webview.l.a into the shared flow passed as firstArg and ends with
            // Unit.
            21 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = firstArg as MutableSharedFlow<Any?>
                    resumed = true
                    // emit can suspend while the flow cannot take the value yet; the step then
                    // returns the marker and finishes on resume.
                    if (sink.emit(com.yandex.passport.internal.ui.challenge.webview.l.a, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 22 requests credentials through S0.c with false and the Native option. T0 is
            // true while the request is pending and false once an outcome arrives.
            22 -> {
                val fragment = firstArg as com.yandex.passport.internal.ui.domik.identifier.c
                val wasResumed = resumed
                val value: Any?
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as Result<Any?>).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    // T0 is set before the request is made, so it is already true if the request
                    // suspends.
                    fragment.T0 = true
                    val credentialHelper = fragment.S0!!
                    resumed = true
                    // On the first path the call's return value is used as is. On re-entry it is
                    // unwrapped from Result first.
                    value = credentialHelper.c(
                        false, com.yandex.passport.internal.sloth.credentialmanager.f.Native, this
                    )
                    if (value === marker) {
                        return marker
                    }
                }
                if (value !is OutcomeFailure) {
                    // On success the value may be null; both null and non-null cases post a result
                    // to O0.j.
                    val credentials = value as com.yandex.passport.internal.sloth.credentialmanager.b?
                    fragment.T0 = false
                    val identifierResult: com.yandex.passport.internal.ui.domik.identifier.a
                    // Non-null credentials fill the result with b, c, null and a in that order.
                    // Null credentials post a(null, null, null, false).
                    if (credentials != null) {
                        val login = credentials.b
                        val password = credentials.c
                        val flag = credentials.a
                        identifierResult = com.yandex.passport.internal.ui.domik.identifier.a(login, password, null, flag)
                    } else {
                        identifierResult = com.yandex.passport.internal.ui.domik.identifier.a(null, null, null, false)
                    }
                    fragment.O0.j.h(identifierResult)
                }
                val error = Result.exceptionOrNull(value)
                if (error != null) {
                    // On failure T0 is cleared as well, so it does not stay true after an error.
                    fragment.T0 = false
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(
                            null, 2, 8,
                            "Failed to get credentials from Credential Manager: " + error.message
                        )
                    }
                    // A failure posts the same empty result as the null-credentials case after
                    // logging the message, so O0.j receives a value on every outcome.
                    fragment.O0.j.h(com.yandex.passport.internal.ui.domik.identifier.a(null, null, null, false))
                }
                return unitResult
            }

            // Kind 23 calls c on b of the firstArg and ends with Unit.
            23 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val slothModel = (firstArg as com.yandex.passport.internal.ui.sloth.y).b
                    resumed = true
                    if (slothModel.c(this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 24 never runs here; every call throws IllegalStateException.
            24 -> {
                throw IllegalStateException("SuspendingTask kind 24 waits in SuspendingTaskRest")
            }

            // Kind 25 collects the authenticator's i.flow into compose.b(fragment, 12). If collect
            // ever returns, ErrorReporter.reportUnsupported runs and the step returns null.
            25 -> {
                val fragment = firstArg as com.yandex.passport.internal.ui.social.i
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // G0.value must hold an authenticators.g, or the cast throws before collection
                    // starts.
                    val events = (fragment.G0.value as com.yandex.passport.internal.ui.social.authenticators.g).i
                    val collector = com.yandex.passport.common.ui.compose.b(fragment, 12)
                    resumed = true
                    if (events.flow.collect(collector, this) === marker) {
                        return marker
                    }
                }
                // Collecting never finishes normally.
                ErrorReporter.reportUnsupported()
                // null is returned only after reportUnsupported, when collection has ended.
                return null
            }

            // Kind 26 follows the same path as kind 25, using I0 and the collector built with 13.
            26 -> {
                val fragment = firstArg as com.yandex.passport.internal.ui.social.n
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (fragment.I0.value as com.yandex.passport.internal.ui.social.authenticators.g).i
                    val collector = com.yandex.passport.common.ui.compose.b(fragment, 13)
                    resumed = true
                    if (events.flow.collect(collector, this) === marker) {
                        return marker
                    }
                }
                ErrorReporter.reportUnsupported()
                return null
            }

            // Kind 27 emits the activity returned by helper.a() into the shared flow held in
            // c.value, then ends with Unit.
            27 -> {
                val helper = firstArg as com.yandex.passport.internal.ui.util.h
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // c.value must be a MutableSharedFlow, and helper.a() is called before resumed
                    // is set.
                    val value = helper.c.value as MutableSharedFlow<Any?>
                    val activity: Activity = helper.a()
                    resumed = true
                    val emitted = (value as MutableSharedFlow<Any?>).emit(activity, this)
                    if (emitted === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }

            // Kind 28 waits for Durations.of(0, 100) through Delays.delayFor, then configures the
            // bottom sheet behavior held in o.d.
            28 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delay = Durations.of(0, 100)
                    resumed = true
                    if (Delays.delayFor(delay, this) === marker) {
                        return marker
                    }
                }
                val sheet = firstArg as com.yandex.passport.roundabout.ui.u
                val behavior: BottomSheetBehavior<*> = sheet.o.d
                // These calls run only once the delay has completed, either on the first call or
                // after resuming.
                behavior.L(3)
                behavior.w(SheetCallback(sheet, 3))
                return unitResult
            }

            else -> {
                // Kind 29, reached by any caseId above 28 or below 0, sends a sloth.a0 error with
                // the message cookie not found to e.c and ends with Unit.
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val errorSink = (firstArg as com.yandex.passport.sloth.k0).e
                    // The NullPointerException is only created as the error's cause and is never
                    // thrown here.
                    val cause = NullPointerException()
                    val error = com.yandex.passport.sloth.a0("cookie not found", cause)
                    resumed = true
                    // A suspended send returns the marker; on resume only the outcome is checked
                    // before Unit is returned.
                    if (errorSink.c(error, this) === marker) {
                        unitResult = marker
                    }
                }
                return unitResult
            }
        }
    }
}
