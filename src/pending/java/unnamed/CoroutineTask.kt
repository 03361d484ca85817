/*
 * Runs many unrelated suspend bodies from one class: caseId picks the body in invokeSuspend, and
 * each body is a state machine driven by label. A body runs until a suspending call returns
 * COROUTINE_SUSPENDED. Before that call it saves the locals it still needs into extra and captured
 * and sets label to its resume point. On resume, invokeSuspend is called again with the callee's
 * result, and the body jumps to the branch for that label. create copies target and the needed
 * inputs into a fresh instance for the same caseId, and invoke runs that instance's first step
 * with Unit. Each body casts target, captured and extra to its own types, so the caseId given at
 * construction must match what the caller stored.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import com.yandex.mobile.ads.R
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.usecase.vpn.CheckVpnStatusUseCase
import java.net.URL
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspend block shared by several callers; [caseId] selects which body runs and
 * [label] holds the resume point of that body.
 */
class CoroutineTask : BaseSuspendLambda, CoroutineBlock {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to the next step just
     * before each suspending call. A body that sees a label it does not handle reaches the
     * resume-before-invoke checkState call and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Selects the body in invokeSuspend and the constructor shape in create. Any value outside
     * 0..25 runs the debug-panel body, and create turns such a value into 26.
     */
    @JvmField
    val caseId: Byte

    /**
     * Main input of the body, cast on every use to the type that body expects. create hands it
     * unchanged to the new instance, so it is the same object across every step.
     */
    @JvmField
    val target: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Second input slot. Several bodies also reuse it, together with extra, to hold a local across
     * a suspension (for example a pending deferred, a mutex or an activity), so the type stored
     * here can change from one label to the next.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Two-input form used by most cases. extra stays null unless create or the body fills it.
     */
    constructor(captured: Any?, target: Any?, completion: ContinuationRef?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
        this.target = target
    }

    /**
     * Form used by cases 1, 22, 24, 25 and 26 in create, which carry only target. Case 25 sets
     * captured right after construction.
     */
    constructor(caseId: Byte, completion: ContinuationRef?, target: Any?) : super(2, completion) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Three-input form used by cases 5, 7, 8 and 14, which also need extra filled before the first
     * step.
     */
    constructor(extra: Any?, captured: Any?, target: Any?, completion: ContinuationRef?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.extra = extra
        this.captured = captured
        this.target = target
    }

    /**
     * Starts three async fetches on the scope in captured, awaits them one after another, and
     * folds the results into an AdIdSnapshot. The three deferreds run concurrently and only the
     * awaits are sequential, so the total wait is set by the slowest fetch, not by their sum. Each
     * suspension parks the values still needed in captured and extra, and the matching label
     * branch reloads them before falling through to the shared code below.
     */
    private fun syncAdvertisingId(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var value: Any? = input
        val primaryInfo: AdIdInfo?
        val secondaryInfo: AdIdInfo?
        val state = label.toInt()
        // Label 3: all three awaits are done. Both AdIdInfo results are reloaded, and the third
        // fetch's string arrives as input.
        if (state == 3) {
            secondaryInfo = extra as AdIdInfo?
            primaryInfo = captured as AdIdInfo?
            ResultChecks.throwOnFailure(input)
        } else {
            val thirdDeferred: Deferred<*>
            // Label 2: the first await is done. Its info and the third deferred were parked before
            // the second await started.
            if (state == 2) {
                primaryInfo = extra as AdIdInfo?
                thirdDeferred = captured as Deferred<*>
                ResultChecks.throwOnFailure(input)
            } else {
                val secondDeferred: Deferred<*>
                // Label 1: resumed after the first await, with the second and third deferreds
                // waiting in captured and extra.
                if (state == 1) {
                    thirdDeferred = extra as Deferred<*>
                    secondDeferred = captured as Deferred<*>
                    ResultChecks.throwOnFailure(input)
                } else if (state == 0) {
                    // First entry: all three jobs are started before any await, so a slow first
                    // fetch does not delay the start of the others.
                    ResultChecks.throwOnFailure(input)
                    val scope = captured as CoroutineScopeRef
                    val provider = target as AdIdProvider
                    val firstDeferred = CoroutineBuilders.async(scope, null, AdIdFetchTask(provider, null, 0), 3)
                    secondDeferred = CoroutineBuilders.async(scope, null, AdIdFetchTask(provider, null, 1), 3)
                    thirdDeferred = CoroutineBuilders.async(scope, null, AdStringFetchTask(provider, null, 0), 3)
                    // captured is overwritten because the scope is no longer needed once the jobs
                    // exist. From here on the slot holds the second deferred across the first
                    // await.
                    captured = secondDeferred
                    extra = thirdDeferred
                    label = 1
                    // The task itself is the continuation. If the call returns
                    // COROUTINE_SUSPENDED, the first result arrives later through invokeSuspend
                    // with label 1.
                    val next = firstDeferred.awaitInternal(this)
                    if (next === suspended) {
                        return suspended
                    }
                    value = next
                } else {
                    // Reached only when invokeSuspend runs with a label this body never sets.
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The cast allows null. A null first result leaves primaryId null, which skips
                // both the storage write and the change check below.
                primaryInfo = value as AdIdInfo?
                captured = thirdDeferred
                extra = primaryInfo
                label = 2
                // The primary info now sits in extra and the third deferred in captured, so a
                // resume at label 2 can rebuild both.
                val next = awaitDeferred(secondDeferred)
                if (next === suspended) {
                    return suspended
                }
                value = next
            }
            // From here captured and extra hold the two info results, which is what label 3
            // reloads.
            secondaryInfo = value as AdIdInfo?
            captured = primaryInfo
            extra = secondaryInfo
            label = 3
            val next = awaitDeferred(thirdDeferred)
            if (next === suspended) {
                return suspended
            }
            value = next
        }
        // The third fetch's string, or null, is passed to the snapshot without change.
        val extraText = value as String?
        val storage = (target as AdIdProvider).storage as AdIdStorage
        // The stored id is written only once: it is written when the key has no value yet and a
        // primary id exists, and never overwritten afterwards.
        val storedId = storage.store.getString("google_advertising_id_key")
        var primaryId: String? = null
        if (primaryInfo != null) {
            primaryId = primaryInfo.id
        }
        // Example: stored null and primary "a" stores "a". Stored "a" and primary "b" writes
        // nothing, and the check below then flags a change.
        if (storedId == null && primaryId != null) {
            storage.store.putString("google_advertising_id_key", primaryId)
        }
        val currentStorage = (target as AdIdProvider).storage as AdIdStorage
        var changed = false
        if (primaryInfo != null) {
            val currentId = primaryInfo.id
            // The saved id is compared under AdIdStorage.LOCK. changed is true only when a saved
            // id exists and differs from the current one. Right after a first write the two are
            // equal, so changed stays false.
            synchronized(AdIdStorage.LOCK) {
                val savedId = currentStorage.store.getString("google_advertising_id_key")
                if (savedId != null && currentId != savedId) {
                    changed = true
                }
            }
        }
        // Holds both infos, the change flag and the string from the third fetch.
        return AdIdSnapshot(primaryInfo, secondaryInfo, changed, extraText)
    }

    // Deferred.await is a suspend function; it is called with this task as its continuation.
    @Suppress("UNCHECKED_CAST")
    private fun awaitDeferred(deferred: Deferred<*>): Any? =
        (Deferred<*>::await as (Deferred<*>, ContinuationRef) -> Any?).invoke(deferred, this)

    /**
     * Fetches a config on the IO dispatcher, saves the caching headers, and then either reuses
     * cached data on 304, parses the body, or reports a failure to the callback. Every path that
     * returns Unit has either called the callback or launched a task that receives it. Fetch and
     * parse errors become ResultFailure values and are inspected, not thrown.
     */
    private fun fetchConfig(input: Any?): Any? {
        val request = target as ConfigFetchRequest
        val loader = request.loader as ConfigLoader
        val callback = request.callback as ConfigCallback
        // The fetcher comes from captured and the scope from extra. create fills extra with
        // invoke's first argument for case 9.
        val fetcher = captured as ConfigFetcher
        val scope = extra as CoroutineScopeRef?
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val parsed: Any?
        if (label.toInt() == 2) {
            parsed = try {
                ResultChecks.throwOnFailure(input)
                input as ParsedConfig
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            val fetched: Any?
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(input)
                    // The try covers the whole suspending call. A fetch error thrown synchronously
                    // therefore takes the same path as a failed resume at label 1.
                    fetched = try {
                        val task = BackgroundTask(6, null, fetcher)
                        extra = scope
                        label = 1
                        val value = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, task, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as ConfigResponse
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                1 -> fetched = try {
                    ResultChecks.throwOnFailure(input)
                    input as ConfigResponse
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                else -> {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A failed fetch ends with FetchFailedResult. No headers are saved and no status
            // metric is sent.
            val fetchError = ResultBox.exceptionOrNull(fetched)
            if (fetchError != null) {
                fetchError.message
                callback.onResult(FetchFailedResult())
                return unit
            }
            val response = fetched as ConfigResponse
            val code = response.code
            // Any status other than 200 or 304 is reported as UNEXPECTED_STATUS with the code in a
            // JSON object, but processing continues. For example, a 500 response with a body still
            // gets parsed.
            if (code != 200 && code != 304) {
                val details = JSONObject()
                details.put("code", code)
                MetricsReporter.reportEvent(fetcher.metrics, MetricType.UNEXPECTED_STATUS, details, null, 4)
            }
            // ETag and Last-Modified are saved for every response that arrived, whatever its
            // status. apply() writes them in the background.
            fetcher.headerCache.prefs.edit().putString("ETag", response.etag).apply()
            fetcher.headerCache.prefs.edit().putString("Last-Modified", response.lastModified).apply()
            // 304 means the server has nothing new. CachedConfigTask is launched in loader.scope
            // with the callback, and this body returns without parsing.
            if (code == 304) {
                CoroutineBuilders.launch(loader.scope, null, 0, CachedConfigTask(loader, callback, null, 18), 3)
                return unit
            }
            // A missing body with any other status ends with EmptyBodyResult.
            if (response.body == null) {
                callback.onResult(EmptyBodyResult())
                return unit
            }
            parsed = try {
                val task = ConfigParseTask(fetcher, response, null, 18)
                // The scope is no longer needed once parsing starts, so extra is cleared before
                // the last suspension.
                extra = null
                label = 2
                val value = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, task, this)
                if (value === suspended) {
                    return suspended
                }
                value as ParsedConfig
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // On a successful parse, ConfigApplyTask is launched in loader.scope with the config, the
        // callback and a store taken from storeProvider at this moment.
        val parseError = ResultBox.exceptionOrNull(parsed)
        if (parseError == null) {
            val config = parsed as ParsedConfig
            val store = loader.storeProvider.get() as ConfigStore
            CoroutineBuilders.launch(loader.scope, null, 0, ConfigApplyTask(loader, config, callback, store, null, 24), 3)
            return unit
        }
        // A parse failure is reported as a server-response error, and the callback receives
        // ParseFailedResult.
        MetricsReporter.reportError(fetcher.metrics, MetricType.PARSE_ERROR, ErrorSource.SERVER_RESPONSE, null, null, 12)
        parseError.message
        callback.onResult(ParseFailedResult())
        return unit
    }

    /**
     * Forwards the values of the flow in target into the channel in extra. With an empty context
     * in captured, the flow is collected in the current context through a ChannelForwarder. Any
     * other context runs FlowForwardTask inside withContext. Labels 1 and 2 only check the resumed
     * result before returning Unit.
     */
    private fun collectFlow(input: Any?): Any? {
        val flow = target as FlowSource
        val context = captured as CoroutineContextRef
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val channel = extra as ChannelScope
                val suspended = CoroutineStatus.COROUTINE_SUSPENDED
                // Comparing with EmptyCoroutineContext avoids a context switch when the caller
                // asked for none.
                if (KotlinHelpers.areEqual(context, kotlin.coroutines.EmptyCoroutineContext)) {
                    val collector = ChannelForwarder(channel, 1)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    val task = FlowForwardTask(flow, channel, null, 1)
                    label = 2
                    if (CoroutineBuilders.withContext(context, task, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Both paths end the same way: a failure is rethrown, and success returns Unit.
            1, 2 -> ResultChecks.throwOnFailure(input)
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Loads a map of flags, then the list of entries, and returns a ResultBox with an EntryState
     * for the entry whose id equals target's id. The flag is looked up first and kept in extra
     * across the second load. A missing flag gives a null flag. A missing entry gives a
     * ResultFailure holding NoSuchElementException, which is returned, not thrown.
     */
    private fun findItemById(input: Any?): Any? {
        val id = (target as EntryKey).id
        val repository = captured as EntryRepository
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var found: Any? = null
        var value: Any? = input
        val flag: Boolean?
        if (label.toInt() == 2) {
            flag = extra as Boolean?
            ResultChecks.throwOnFailure(input)
        } else {
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(input)
                    label = 1
                    value = repository.flagStore.loadAll(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                1 -> ResultChecks.throwOnFailure(input)
                else -> {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Example: with the map {7: true}, id 7 gives true and id 8 gives null. Either value
            // is kept.
            flag = (value as Map<*, *>)[id] as Boolean?
            extra = flag
            label = 2
            value = repository.entryStore.loadAll(this)
            if (value === suspended) {
                return suspended
            }
        }
        // Linear scan that stops at the first match, so if ids repeat the earliest entry wins.
        for (element in value as Iterable<*>) {
            if (KotlinHelpers.areEqual((element as Entry).getId(), id)) {
                found = element
                break
            }
        }
        // The failure is boxed as a value, so callers must inspect the ResultBox rather than
        // catch.
        val entry = found as Entry?
        val outcome: Any = if (entry != null) {
            EntryState(entry, flag)
        } else {
            ResultFailure(NoSuchElementException())
        }
        return ResultBox(outcome)
    }

    /**
     * Waits for the job in captured to finish, then runs the block in target with the scope from
     * extra. join resumes once the job is complete, however it ended, so the block runs after a
     * cancelled job as well.
     */
    private fun joinAndInvoke(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val scope: CoroutineScopeRef?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                scope = extra as CoroutineScopeRef?
                val job = captured as kotlinx.coroutines.Job
                // The scope is re-parked in extra because locals do not survive the join.
                extra = scope
                label = 1
                if (job.join(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = extra as CoroutineScopeRef?
                ResultChecks.throwOnFailure(input)
            }
            // Label 2: the block has finished. Only its result is checked.
            2 -> {
                ResultChecks.throwOnFailure(input)
                return UnitValue.INSTANCE
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // extra is cleared before the block runs, so the scope is not held across the last
        // suspension.
        val block = target as CoroutineBlock
        extra = null
        label = 2
        if (block.invoke(scope, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs operation.beforeRun, then executor.execute, then operation.afterRun, with afterRun
     * acting like a finally block. afterRun runs after success and after failure, and the first
     * failure is rethrown once it completes. A failure in beforeRun skips execute but still runs
     * afterRun. A null hook is skipped.
     */
    private fun runWithFinalizer(input: Any?): Any? {
        val operation = captured as Operation
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        // runStep becomes true only when beforeRun finished without error or was absent.
        var runStep = false
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                try {
                    val before = operation.beforeRun
                    if (before != null) {
                        label = 1
                        if (before.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    runStep = true
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Label 1: beforeRun has resumed. A failed result is kept in failure, so execute is
            // skipped.
            1 -> try {
                ResultChecks.throwOnFailure(input)
                runStep = true
            } catch (e: Throwable) {
                failure = e
            }
            // Label 2: execute has resumed. A failure is kept for the finalizer path below.
            2 -> try {
                ResultChecks.throwOnFailure(input)
            } catch (e: Throwable) {
                failure = e
            }
            // Label 3: afterRun finished after a success, so the body is done.
            3 -> {
                ResultChecks.throwOnFailure(input)
                return UnitValue.INSTANCE
            }
            // Label 4: afterRun finished after a failure, and the saved failure is rethrown. If
            // afterRun itself failed, throwOnFailure throws that error first, and the saved one is
            // lost.
            4 -> {
                val error = extra as Throwable
                ResultChecks.throwOnFailure(input)
                throw error
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // execute runs only when the earlier steps left no failure.
        if (runStep) {
            try {
                val executor = target as OperationExecutor
                label = 2
                if (executor.execute(operation, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The failure is parked in extra because it must survive the afterRun suspension before
        // being rethrown at label 4.
        if (failure != null) {
            val after = operation.afterRun
            if (after != null) {
                extra = failure
                label = 4
                if (after.invoke(this) === suspended) {
                    return suspended
                }
            }
            throw failure
        }
        // Success path: afterRun still runs, and its completion at label 3 returns Unit.
        val after = operation.afterRun
        if (after != null) {
            label = 3
            if (after.invoke(this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * For expedited work on SDK versions below 31, first runs ScopedTask on the main-thread
     * executor. It then starts the work and waits for its future through WorkAwaiter. The awaited
     * value is the body's result, not Unit.
     */
    private fun initConnection(input: Any?): Any? {
        val work = captured as WorkUnit
        val worker = extra as WorkerContext
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val appContext = worker.appContext
                val spec = worker.spec
                val handler = target as ForegroundHandler
                val executors = worker.executors
                label = 1
                // outcome starts as Unit, so the suspension check below does nothing when the
                // main-thread step is skipped.
                var outcome: Any? = UnitValue.INSTANCE
                // Both conditions must hold. Non-expedited work, or SDK 31 and above, goes
                // straight to startWork.
                if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                    val value = CoroutineBuilders.withContext(
                        ExecutorHelpers.asDispatcher(executors.mainThread),
                        ScopedTask(work, spec, handler, appContext, null, 14),
                        this,
                    )
                    if (value === suspended) {
                        outcome = value
                    }
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Label 1: the main-thread step is done, so the body falls through to start the work.
            1 -> ResultChecks.throwOnFailure(input)
            2 -> {
                ResultChecks.throwOnFailure(input)
                // Label 2 returns the awaited value itself.
                return input
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        AppLogger.get()
        // startWork is called only after the optional main-thread step has completed.
        val future = work.startWork()
        label = 2
        val value = WorkAwaiter.await(future, work, this)
        if (value !== suspended) {
            return value
        }
        return suspended
    }

    /**
     * Calls the VPN use case's a once, then builds two flows. The first combines the VPN state l
     * with the background state wrapper's b. The second comes from the UI helper's state holder.
     * Both go to FlowCombiner.combineInternal with a collector made from the component, context
     * and scope. The body returns Unit once that combined collection returns.
     */
    private fun observeVpnState(input: Any?): Any? {
        val context = target as Context
        val component = captured as PassportProcessGlobalComponent
        val scope = extra as CoroutineScopeRef?
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                // The scope is parked in extra across this first call, so it is available for the
                // collector afterwards.
                val checkVpnStatusUseCase = component.getCheckVpnStatusUseCase()
                extra = scope
                label = 1
                if (checkVpnStatusUseCase.a(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(input)
            2 -> {
                ResultChecks.throwOnFailure(input)
                return unit
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A fresh LoggerAdapter and UI helper are built on each run, after the first call has
        // finished.
        val logger = AppLogger.DEFAULT
        val loggerAdapter = LoggerAdapter(logger, 1)
        val uiHelper = com.yandex.passport.internal.ui.util.h(context, loggerAdapter)
        val vpnState = component.getCheckVpnStatusUseCase().l
        val backgroundState = (component.getAppBackgroundStateWrapper() as com.yandex.passport.internal.common.b).b
        val stateCombiner = CombineTask(3, null, 3)
        val combined = CombinedFlow(vpnState, backgroundState, stateCombiner)
        val value = uiHelper.d.getValue() as StateHolder
        val challengeFlow = com.yandex.passport.internal.ui.challenge.c(value, 2)
        val transform = CombineTask(3, null, 4)
        val collector = com.yandex.passport.common.mvi.m(component, context, scope)
        // extra is cleared before the final suspension. Label 2 resumes only to return Unit.
        extra = null
        label = 2
        val flows = arrayOf<FlowSource>(combined, challengeFlow)
        val outcome = FlowCombiner.combineInternal(this, collector, ArrayFactories.NULL_ARRAY, FlowMapper(transform, null), flows)
        // Any outcome that is not COROUTINE_SUSPENDED maps to Unit.
        if ((if (outcome !== suspended) unit else outcome) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Converts the optional uid argument and calls performer.a with it. If that did not fail, runs
     * the use case performer.c with the same uid, then unwraps the use-case result and returns it
     * in a new ResultBox. Failures from either step are returned inside a ResultBox.
     * throwOnFailure at labels 0 and 1 sits outside the try, so a failed resume there is thrown.
     */
    private fun performMethod(input: Any?): Any? {
        val performer = target as com.yandex.passport.internal.methods.performer.s1
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        var pending: Any? = null
        when (val state = label.toInt()) {
            0, 1 -> {
                val uid: com.yandex.passport.common.core.l?
                val outcome: Any?
                if (state == 0) {
                    ResultChecks.throwOnFailure(input)
                    val uidArgument = (captured as com.yandex.passport.internal.methods.e5).b.c_2 as com.yandex.passport.api.u1?
                    uid = if (uidArgument != null) {
                        com.yandex.passport.common.util.d.H(uidArgument)
                    } else {
                        null
                    }
                    // The uid is parked in extra so label 1 can hand it to the use case.
                    extra = uid
                    label = 1
                    outcome = performer.a(uid, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Label 1: reload the uid and unwrap performer.a's boxed result.
                    uid = extra as com.yandex.passport.common.core.l?
                    ResultChecks.throwOnFailure(input)
                    outcome = (input as ResultBox).value
                }
                // A failure from the first step short-circuits: it is returned as is, and the use
                // case never runs.
                if (outcome is ResultFailure) {
                    return ResultBox(outcome)
                }
                // A synchronous throw from the use-case call is caught and returned as a boxed
                // failure.
                try {
                    val useCase = performer.c
                    extra = null
                    label = 2
                    pending = ReporterBase.runUseCase(useCase, uid, this)
                    if (pending === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    return ResultBox(ResultFailure(e))
                }
            }
            2 -> try {
                ResultChecks.throwOnFailure(input)
                pending = input
            } catch (e: Throwable) {
                return ResultBox(ResultFailure(e))
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Unwraps the use-case box. If it holds a failure, throwOnFailure throws and the catch
        // wraps the exception again, so the caller still gets a failure carrying it.
        val outcome: Any? = try {
            val value = (pending as ResultBox).value
            ResultChecks.throwOnFailure(value)
            value
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        return ResultBox(outcome)
    }

    /**
     * Applies two rate limits kept in preferences, a short window and a daily window, before
     * sending the request through performer.a. Each limit compares a stored counter with a flag
     * value. Reaching it inside its window returns a boxed failure at once, without a request.
     * After the request, a BackgroundTask built from the limiter runs on the IO dispatcher, and
     * the outcome is reported through performer.d.
     */
    private fun checkLinkAuthLimit(input: Any?): Any? {
        val request = captured as com.yandex.passport.internal.methods.j4
        val performer = target as com.yandex.passport.internal.methods.performer.u1
        val limiter = performer.c
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label.toInt() == 2) {
            outcome = extra
            ResultChecks.throwOnFailure(input)
        } else {
            val response: Any?
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(input)
                    val environment = com.yandex.passport.common.util.d.v(request.b.c_2 as com.yandex.passport.api.impl.a)
                    val prefs = limiter.d
                    val lastOneTimeUpdate = prefs.getLong("link_auth_one_time_last_update", 0L)
                    val oneTimeCount = prefs.getInt("link_auth_one_time_count", 0)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Missing keys default to 0, so a first call has elapsed equal to the whole
                    // current time and passes. elapsed is negative only when the stored time is
                    // later than now. In that case the counter is reset to 1 with now as its
                    // start, and the request proceeds.
                    val oneTimeElapsed = currentTimeMillis - lastOneTimeUpdate
                    if (oneTimeElapsed < 0L) {
                        val editor = limiter.d.edit()
                        editor.putInt("link_auth_one_time_count", 1)
                        editor.putLong("link_auth_one_time_last_update", currentTimeMillis)
                        editor.commit()
                    } else {
                        // Example: last update 300000 ms ago (inside the 600000 ms, ten-minute
                        // window), flag limit 3 and count 3. Then 3 > 3 is false and the request
                        // is refused with a(1). With count 2 it goes ahead.
                        val withinWindow = oneTimeElapsed < 600000L
                        val belowLimit =
                            (limiter.b.b(com.yandex.passport.internal.flags.l.a) as Number).toInt() > oneTimeCount
                        if (withinWindow && !belowLimit) {
                            return ResultBox(ResultFailure(com.yandex.passport.internal.link_auth.a(1)))
                        }
                    }
                    // Same rule again, with its own keys, its own flag and a daily window. A
                    // refusal here returns a(2).
                    val dailyPrefs = limiter.d
                    val lastUpdate = dailyPrefs.getLong("link_auth_last_update", 0L)
                    val currentCount = dailyPrefs.getInt("link_auth_current_count", 0)
                    val currentTimeMillis1 = System.currentTimeMillis()
                    val elapsed = currentTimeMillis1 - lastUpdate
                    if (elapsed < 0L) {
                        val editor = limiter.d.edit()
                        editor.putInt("link_auth_current_count", 1)
                        editor.putLong("link_auth_last_update", currentTimeMillis1)
                        editor.commit()
                    } else {
                        // 86400000 ms is one day. Example: count 5, flag 5, last update an hour
                        // ago means refused. The same count two days later passes.
                        val withinDay = elapsed < 86400000L
                        val belowDailyLimit =
                            (limiter.b.b(com.yandex.passport.internal.flags.l.b) as Number).toInt() > currentCount
                        if (withinDay && !belowDailyLimit) {
                            return ResultBox(ResultFailure(com.yandex.passport.internal.link_auth.a(2)))
                        }
                    }
                    // The request body is built from the environment and two string arguments of
                    // the request.
                    val client = performer.a
                    val environmentModel = com.yandex.passport.internal.network.mappers.b.b(environment)
                    val trackId = request.c_2.c_2 as String
                    val secondArgument = request.d.c_2 as String
                    val body = com.yandex.passport.data.network.v7(environmentModel, trackId, secondArgument)
                    label = 1
                    response = ReporterBase.runUseCase(client, body, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(input)
                    response = input
                }
                else -> {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The request's outcome is parked in extra, and the limiter task runs whether the
            // request succeeded or failed.
            outcome = (response as ResultBox).value
            extra = outcome
            label = 2
            val value = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, BackgroundTask(16, null, limiter), this)
            if ((if (value !== suspended) UnitValue.INSTANCE else value) === suspended) {
                return suspended
            }
        }
        val reporter = performer.d
        // Success is reported with fields of the response. A failure instead goes through the
        // error report below.
        if (outcome !is ResultFailure) {
            val result = outcome as com.yandex.passport.data.network.a8
            val event = com.yandex.passport.internal.report.r7.d
            val firstParam = com.yandex.passport.internal.report.td(18, result.a)
            val description = result.b.toString()
            reporter.report(event, firstParam, com.yandex.passport.internal.report.td(16, description, false))
        }
        // The error report carries the exception. The boxed outcome is returned in either case.
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            reporter.report(com.yandex.passport.internal.report.q7.d, com.yandex.passport.internal.report.td(error))
        }
        return ResultBox(outcome)
    }

    /**
     * Returns an upgrade status for the request's uid, chosen by the mode ordinal. Ordinal 0 reads
     * a cached status from the stored account. Ordinals 1 and 2 call performer.a with REQUEST or
     * RELEVANCE. Any other ordinal reaches ErrorReporter.unreachable. The outcome is then reported
     * with the uid and mode, and for RELEVANCE_CHECK a second report picks one of two events from
     * ui.b.v of the status.
     */
    private fun getUpgradeStatus(input: Any?): Any? {
        val request = captured as com.yandex.passport.internal.methods.l3
        val argument = request.c
        val performer = target as com.yandex.passport.internal.methods.performer.ui.b
        val uid: com.yandex.passport.common.core.l
        val outcome: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                uid = com.yandex.passport.common.util.d.H(request.b.c_2 as com.yandex.passport.api.u1)
                val ordinal = (argument.c_2 as com.yandex.passport.internal.upgrader.m).ordinal
                // Both remote branches park the uid in extra first, so the shared report can use
                // it after resuming at label 1 or 2.
                if (ordinal != 0) {
                    val suspended = CoroutineStatus.COROUTINE_SUSPENDED
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter.unreachable()
                            return null
                        }
                        extra = uid
                        label = 2
                        outcome = performer.a(uid, com.yandex.passport.internal.upgrader.l.RELEVANCE, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        extra = uid
                        label = 1
                        outcome = performer.a(uid, com.yandex.passport.internal.upgrader.l.REQUEST, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "getCached for Uid=$uid")
                    }
                    // If there is no account for the uid, the status stays NOT_NEEDED.
                    val account = performer.a_2.a().e(uid)
                    var status = com.yandex.passport.api.p.NOT_NEEDED
                    if (account != null) {
                        val rawStatus = account.g_2.a(com.yandex.passport.common.core.k.UPGRADE_STATUS)
                        // The stored text is parsed as an ordinal with Integer.parseInt, and an
                        // absent value means 0. Example: "2" selects the entry with ordinal 2. An
                        // ordinal that matches no entry leaves NOT_NEEDED.
                        val statusOrdinal = if (rawStatus != null) Integer.parseInt(rawStatus) else 0
                        var match: Any? = null
                        val iterator = com.yandex.passport.api.p.f.iterator()
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            if ((candidate as com.yandex.passport.api.p).ordinal == statusOrdinal) {
                                match = candidate
                                break
                            }
                        }
                        val found = match as com.yandex.passport.api.p?
                        if (found != null) {
                            status = found
                        }
                    }
                    outcome = ResultValues.success(status)
                }
            }
            1, 2 -> {
                // Labels 1 and 2 share the same reload: the uid comes from extra, and the boxed
                // result arrives as input.
                uid = extra as com.yandex.passport.common.core.l
                ResultChecks.throwOnFailure(input)
                outcome = (input as ResultBox).value
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The result is boxed before reporting, so the caller gets the outcome whatever the
        // reports do.
        val result = ResultBox(outcome)
        val reporter = performer.c
        val mode = argument.c_2 as com.yandex.passport.internal.upgrader.m
        reporter.Z(
            com.yandex.passport.internal.report.u.d,
            com.yandex.passport.internal.report.td(uid),
            com.yandex.passport.internal.report.td(mode),
            com.yandex.passport.internal.report.pd(com.yandex.passport.common.network.q(24), outcome),
        )
        // A failed outcome counts as false here, so it picks the same event as a status for which
        // no upgrade is indicated.
        if (mode == com.yandex.passport.internal.upgrader.m.RELEVANCE_CHECK) {
            val upgradeNeeded = if (ResultBox.exceptionOrNull(outcome) == null) {
                com.yandex.passport.internal.ui.b.v(outcome as com.yandex.passport.api.p)
            } else {
                false
            }
            com.yandex.passport.internal.properties.o.C(
                reporter.c,
                if (upgradeNeeded) com.yandex.passport.internal.report.r.d else com.yandex.passport.internal.report.q.d,
                com.yandex.passport.internal.report.td(uid),
            )
        }
        return result
    }

    /**
     * Fetches a token through the analytics object in captured. When the token is present, it is
     * passed to ld.b with the report's c field. The body then gathers device info on the default
     * dispatcher with DeviceInfoTask and stores the map in the report's d field.
     */
    private fun sendAnalyticsReport(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val tokenValue: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val analytics = captured as com.yandex.passport.common.analytics.k
                label = 1
                tokenValue = com.yandex.passport.common.analytics.k.e(analytics, this)
                if (tokenValue === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(input)
                // Label 1 unwraps the optional value wrapper, and a null wrapper gives a null
                // token.
                val wrapper = input as com.yandex.passport.common.value.a?
                tokenValue = if (wrapper != null) wrapper.a else null
            }
            2 -> {
                val report = extra as com.yandex.passport.internal.report.kd
                ResultChecks.throwOnFailure(input)
                report.d = input as Map<*, *>
                return UnitValue.INSTANCE
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Without a token the step is skipped, but device info is still collected.
        val value = tokenValue as String?
        if (value != null) {
            com.yandex.passport.internal.report.ld.b(value, (target as com.yandex.passport.internal.report.kd).c)
        }
        val report = target as com.yandex.passport.internal.report.kd
        val context = report.a_2
        // The report is parked in extra so label 2 can store the map into it after resuming.
        extra = report
        label = 2
        val deviceInfo = CoroutineBuilders.withContext(DispatcherProvider.DEFAULT, DeviceInfoTask(3, null, context), this)
        if (deviceInfo === suspended) {
            return suspended
        }
        report.d = deviceInfo as Map<*, *>
        return UnitValue.INSTANCE
    }

    /**
     * Inserts a diary entity with the current time and the method's name through the recorder's
     * dao. Only if the insert did not fail does it pass the method to the recorder's uploader o.
     * Every completed path returns Unit, including a failed insert.
     */
    private fun saveDiaryEvent(input: Any?): Any? {
        val method = target as com.yandex.passport.internal.methods.p5
        val recorder = captured as com.yandex.passport.internal.report.diary.m0
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val dao = recorder.c
                val methodName = method.a_2.name
                val currentTimeMillis = System.currentTimeMillis()
                val entity = com.yandex.passport.internal.database.diary.a(currentTimeMillis, methodName, false)
                label = 1
                outcome = dao.a(entity, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(input)
                outcome = (input as ResultBox).value
            }
            2 -> {
                ResultChecks.throwOnFailure(input)
                return UnitValue.INSTANCE
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A failed insert ends the body quietly, without an upload and without rethrowing.
        if (outcome !is ResultFailure) {
            val uploader = recorder.d
            extra = outcome
            label = 2
            if (uploader.o(method, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs the upgrade use case for the request. On success it builds web-card parameters from the
     * result's url and account uid and emits them wrapped in h. On failure it logs and emits g
     * carrying the error. A successful result without a uid reaches checkState with "no uid in the
     * result" and returns null without emitting.
     */
    private fun upgradeAccount(input: Any?): Any? {
        val request = target as com.yandex.passport.internal.ui.account_upgrade.l
        val viewModel = captured as com.yandex.passport.internal.ui.account_upgrade.j
        val events = viewModel.c
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label.toInt()) {
            0, 1 -> {
                var value: Any? = input
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(input)
                    val useCase = viewModel.b
                    val params = com.yandex.passport.internal.upgrader.b(request)
                    label = 1
                    value = ReporterBase.runUseCase(useCase, params, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                }
                outcome = (value as ResultBox).value
                if (outcome !is ResultFailure) {
                    val result = outcome as com.yandex.passport.internal.upgrader.a
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        // The URL object is built only when logging is enabled, and only for the
                        // message.
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "result url " + URL(result.a))
                    }
                    val url = result.a
                    val account = result.b
                    val uid = account?.c
                    // The uid comes from the result's account, and a null account counts as no
                    // uid.
                    if (uid == null) {
                        PreconditionsKt.checkState("no uid in the result")
                        return null
                    }
                    val theme = com.yandex.passport.internal.properties.o.U(request.b)
                    val params = com.yandex.passport.sloth.data.s(url, uid, theme, false)
                    val environment = uid.a
                    val properties = com.yandex.passport.common.properties.a(14, false, false)
                    val slothParams = com.yandex.passport.sloth.data.k(params, environment, properties, 4)
                    val event = com.yandex.passport.internal.ui.account_upgrade.h(slothParams)
                    extra = outcome
                    label = 2
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Label 2: the success event was emitted. The outcome in extra is a success, so the
            // error branch below does nothing.
            2 -> {
                outcome = extra
                ResultChecks.throwOnFailure(input)
            }
            3 -> {
                ResultChecks.throwOnFailure(input)
                return UnitValue.INSTANCE
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached with a failure only from the use-case result. Label 3 resumes just to return
        // Unit.
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                com.yandex.passport.common.logger.LoggerHolder.logThrowable(5, null, "Failed to create webcard intent", error)
            }
            val event = com.yandex.passport.internal.ui.account_upgrade.g(error)
            extra = outcome
            label = 3
            if (events.emit(event, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Gets a location id for the uid in the activity's properties, asks the activity's view model
     * for a state with that id, and passes the state to the delete-forever UI. A failed lookup is
     * handled in one of two ways. If o_2 is already set, the error goes to the view model.
     * Otherwise RetryTask is launched in its scope and o_2 is set, so only the first failure
     * triggers a retry.
     */
    private fun loadDeleteForeverState(input: Any?): Any? {
        val activity = target as DeleteForeverActivity
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val outcome: Any?
        var host: com.yandex.passport.internal.ui.challenge.d? = null
        var slothState: Any? = null
        var showState = false
        when (label.toInt()) {
            0, 1 -> {
                var value: Any? = input
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(input)
                    val getLocationIdUseCase =
                        (activity.k as com.yandex.passport.internal.ui.challenge.delete.q0).getGetLocationIdUseCase()
                    val uid = com.yandex.passport.common.util.d.H(
                        (activity.k as com.yandex.passport.internal.ui.challenge.delete.q0).getProperties().a,
                    )
                    label = 1
                    value = ReporterBase.runUseCase(getLocationIdUseCase, uid, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                }
                // The location lookup result arrives boxed. A success is read as a Number and
                // converted to long.
                outcome = (value as ResultBox).value
                if (outcome !is ResultFailure) {
                    val locationId = (outcome as Number).toLong()
                    val viewModel = activity.W()
                    val properties = (activity.k as com.yandex.passport.internal.ui.challenge.delete.q0).getProperties()
                    extra = outcome
                    // The activity is parked in captured because it becomes the host after
                    // resuming at label 2.
                    captured = activity
                    label = 2
                    val state = viewModel.f(properties, locationId, this)
                    if (state === suspended) {
                        return suspended
                    }
                    slothState = state
                    host = activity
                    showState = true
                }
            }
            2 -> {
                host = captured as DeleteForeverActivity
                outcome = extra
                ResultChecks.throwOnFailure(input)
                slothState = input
                showState = true
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // showState is set only on the success path, after the view model produced a state.
        if (showState) {
            val state = slothState as com.yandex.passport.sloth.ui.y0
            val component = host!!.k as com.yandex.passport.internal.ui.challenge.delete.q0
            (component.getDeleteForeverSlothUi().c.e.getValue() as com.yandex.passport.sloth.ui.z)
                .b(com.yandex.passport.sloth.ui.r0(state))
        }
        // Only a failed location lookup reaches this branch. A failure from viewModel.f is thrown
        // by throwOnFailure at label 2 instead.
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            if (activity.o_2) {
                activity.W().g(com.yandex.passport.internal.ui.challenge.delete.v0(error))
            } else {
                val viewModel = activity.W()
                CoroutineBuilders.launch(CommonHelpers.viewModelScope(viewModel), null, 0, RetryTask(19, null, viewModel), 3)
                activity.o_2 = true
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Connects to a host with HostConnectTask under a 20-second timeout. It emits the command
     * string from captured into the host's command flow, then waits for the first value of its
     * response flow. That value is sent back through the Messenger in target, in a message with
     * what 11 and a HOST_COMMAND bundle entry. A timeout gives null and ends the body with Unit,
     * without emitting or sending.
     */
    private fun sendHostCommand(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val state = label.toInt()
        var value: Any? = input
        if (state == 3) {
            ResultChecks.throwOnFailure(input)
        } else {
            val host: com.yandex.passport.internal.ui.sloth.menu.host.a
            if (state == 2) {
                host = extra as com.yandex.passport.internal.ui.sloth.menu.host.a
                ResultChecks.throwOnFailure(input)
            } else {
                if (state == 0) {
                    ResultChecks.throwOnFailure(input)
                    label = 1
                    // The timeout is converted to milliseconds for withTimeoutOrNull.
                    val timeout = CoroutineHelpers.toDuration(20, DurationUnitRef.SECONDS)
                    val connectTask = HostConnectTask(2, null, 10)
                    value = TimeoutHelpers.withTimeoutOrNull(KotlinHelpers.durationToMillis(timeout), connectTask, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else if (state == 1) {
                    ResultChecks.throwOnFailure(input)
                } else {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // withTimeoutOrNull yields null when the connection did not finish in time.
                val connected = value as com.yandex.passport.internal.ui.sloth.menu.host.a? ?: return unit
                host = connected
                val commands = (host.a.get() as com.yandex.passport.internal.ui.sloth.menu.host.b).b
                val event = com.yandex.passport.api.w1(captured as String)
                // The host is parked in extra because it is needed again to reach the response
                // flow after the emit.
                extra = host
                label = 2
                if (commands.emit(event, this) === suspended) {
                    return suspended
                }
            }
            // The response flow is read only after the command was emitted.
            val responses = (host.a.get() as com.yandex.passport.internal.ui.sloth.menu.host.b).a
            val firstResponse = FirstValueFlow(responses, 4)
            extra = null
            label = 3
            value = FlowTerminal.first(firstResponse, this)
            if (value === suspended) {
                return suspended
            }
        }
        // The response is cast to String, so the message carries that text unchanged.
        val messenger = target as Messenger
        val command = value as String
        if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
            com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "HOST COMMAND: $command")
        }
        val message = Message.obtain(null, 11, CoroutineUtils.bundleOf(PairRef("HOST_COMMAND", command)))
        // A RemoteException from send is logged and swallowed, and the body returns Unit either
        // way.
        try {
            messenger.send(message)
            return unit
        } catch (e: RemoteException) {
            if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                com.yandex.passport.common.logger.LoggerHolder.logThrowable(5, null, "", e)
            }
            return unit
        }
    }

    /**
     * Returns at once unless the production environment's preferences have blockVpn set or flag C0
     * is on. Otherwise it calls d, then takes the use case's mutex q and sets the started flag o.
     * The caller that finds o false launches the observer task on an IO scope and awaits
     * b("main"). A caller that finds it true awaits c instead.
     */
    private fun checkVpnStatus(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val owner: CheckVpnStatusUseCase
        val mutex: MutexRef
        if (label.toInt() == 2) {
            owner = captured as CheckVpnStatusUseCase
            mutex = extra as MutexRef
            ResultChecks.throwOnFailure(input)
        } else {
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(input)
                    val config = (target as CheckVpnStatusUseCase).e
                    val environment = com.yandex.passport.common.core.d.PRODUCTION
                    val preferences = config.a.a(environment)
                    // Missing preferences count as blockVpn false. Example: blockVpn false and
                    // flag false return Unit. Either one true continues.
                    if ((if (preferences != null) !preferences.getBoolean("blockVpn", false) else true) &&
                        !((target as CheckVpnStatusUseCase).f.b(com.yandex.passport.internal.flags.o.C0) as Boolean)
                    ) {
                        return unit
                    }
                    val useCase = target as CheckVpnStatusUseCase
                    label = 1
                    if (useCase.d(this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultChecks.throwOnFailure(input)
                3, 4 -> {
                    ResultChecks.throwOnFailure(input)
                    return unit
                }
                else -> {
                    PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Labels 0 and 1 fall through to here to take the lock.
            owner = target as CheckVpnStatusUseCase
            mutex = owner.q
            extra = mutex
            captured = owner
            label = 2
            // The owner and mutex are parked before lock so that label 2 releases the same mutex.
            if (mutex.lock(this) === suspended) {
                return suspended
            }
        }
        // Test-and-set under the lock: the first caller to get the lock sees false and flips it to
        // true. The unlock sits in finally, so an exception while reading or writing o cannot
        // leave the mutex held.
        val alreadyStarted = try {
            val started = owner.o
            if (!started) {
                owner.o = true
            }
            started
        } finally {
            mutex.unlock(null)
        }
        val useCase = target as CheckVpnStatusUseCase
        // The observer task is launched on a new scope combining the IO dispatcher with the
        // q.n("io") context, using c of the use case's a_2. It is not tied to this coroutine.
        if (!alreadyStarted) {
            CoroutineBuilders.launch(
                CoroutineBuilders.scope(CoroutineHelpers.plusContext(IoDispatcher.INSTANCE, com.yandex.passport.internal.util.q.n("io"))),
                (useCase.a_2 as com.yandex.passport.common.coroutine.b).c,
                0,
                com.yandex.passport.internal.usecase.vpn.a(useCase, null, 0),
                2,
            )
            if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "CheckVpnStatusUseCase observing started")
            }
            val observer = target as CheckVpnStatusUseCase
            // Both slots are cleared before the final await. Labels 3 and 4 resume only to return
            // Unit.
            extra = null
            captured = null
            label = 3
            if (observer.b("main", this) !== suspended) {
                return unit
            }
        } else {
            extra = null
            captured = null
            label = 4
            if (useCase.c(this) !== suspended) {
                return unit
            }
        }
        return suspended
    }

    /**
     * Calls the host API's a with the command value. On success it switches to the host's UI
     * dispatcher to run AuthResultTask. A failed ResultBox ends the body with Unit and no UI work.
     */
    private fun refreshAuth(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val host = captured as PassportAuthHost
        val outcome: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val api = host.getApi()
                val value = (target as AuthCommand).value
                label = 1
                outcome = api.a(value, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(input)
                outcome = (input as ResultBox).value
            }
            2 -> {
                ResultChecks.throwOnFailure(input)
                return unit
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Failures are dropped without rethrowing, so the caller sees normal completion.
        if (outcome is ResultFailure) {
            return unit
        }
        // The UI task is built from the host alone. The successful outcome is only parked in
        // extra.
        val dispatcher = host.uiDispatcher
        val task = AuthResultTask(2, null, host)
        extra = outcome
        label = 2
        if (CoroutineBuilders.withContext(dispatcher, task, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Runs manager.sync while holding manager.mutex and releases the mutex on success, on a
     * synchronous throw, and on a failed resume. Each unlock is written out because the lock spans
     * a suspension. Unlocking when sync merely returns COROUTINE_SUSPENDED would free the lock
     * while sync is still running.
     */
    private fun syncLocked(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val mutex: MutexLike
        val manager: SyncManager
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                manager = target as SyncManager
                val lock = manager.mutex
                mutex = lock
                // The mutex and manager are parked before lock, and label 1 reloads them.
                extra = mutex
                captured = manager
                label = 1
                if (lock.lock(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                manager = captured as SyncManager
                mutex = extra as MutexLike
                ResultChecks.throwOnFailure(input)
            }
            // Label 2: sync has resumed. The mutex from extra is unlocked whether the result is a
            // failure or not, and a failure is rethrown after the unlock.
            2 -> {
                mutex = extra as MutexLike
                try {
                    ResultChecks.throwOnFailure(input)
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return UnitValue.INSTANCE
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a synchronous throw from sync is caught here. A suspended sync is unlocked later at
        // label 2.
        val outcome = try {
            extra = mutex
            captured = null
            label = 2
            manager.sync(this)
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        // The lock stays held while sync is suspended.
        if (outcome === suspended) {
            return suspended
        }
        mutex.unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * Binds the native ad on the main dispatcher through NativeAdBindTask, then suspends forever
     * so the binding lives as long as the coroutine. The catch removes the ad's event listener
     * whenever the bind fails or the coroutine is cancelled. The body never returns normally,
     * which is why invoke reports COROUTINE_SUSPENDED for this case.
     */
    private fun bindNativeAd(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        // The ad comes from extra, which create fills with invoke's first argument for case 2.
        val ad = extra as NativeAd
        val state = label.toInt()
        if (state != 0 && state != 1 && state != 2) {
            PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Label 0 checks input before the try. Labels 1 and 2 check it inside, so a cancellation
        // delivered on resume still clears the listener.
        if (state == 0) {
            ResultChecks.throwOnFailure(input)
        }
        try {
            when (state) {
                0 -> {
                    val task = NativeAdBindTask(captured as NativeAdLoader, ad, target as AdEventCallback, null, 0)
                    extra = ad
                    label = 1
                    if (CoroutineBuilders.withContext(MainDispatchers.MAIN, task, this) === suspended) {
                        return suspended
                    }
                }
                // Label 1: the bind task finished, so the body goes on to the endless wait.
                1 -> ResultChecks.throwOnFailure(input)
                else -> {
                    // Label 2 follows the endless wait. A cancellation arrives as a failure that
                    // throwOnFailure rethrows, and any success throws UnreachableException. Both
                    // end in the catch.
                    ResultChecks.throwOnFailure(input)
                    throw UnreachableException()
                }
            }
            // Keeps the listener attached until the coroutine is cancelled.
            extra = ad
            label = 2
            // The ad is re-parked in extra so it can be read when the body is resumed at label 2.
            KotlinHelpers.suspendForever(this)
            return suspended
        } catch (e: Throwable) {
            // The listener is cleared before rethrowing, so the ad keeps no reference to this
            // coroutine's callback.
            ad.setNativeAdEventListener(null)
            throw e
        }
    }

    /**
     * Updates the host state and acquires the input lock with PreventUserInput. Then, like a
     * finally block, it runs InputReleaseTask through the host if the lock is still active. A
     * failure in the first steps is rethrown after that release.
     */
    private fun runWithInputLock(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val host = captured as InputHost
        val inputLock = target as InputLock
        var failure: Throwable? = null
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                try {
                    // The host must also be a MutableStateRef. A failing cast lands in failure
                    // like any other error.
                    val state = host as MutableStateRef
                    state.updateState(null, true)
                    label = 1
                    if (inputLock.acquire(InputPriority.PreventUserInput, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                ResultChecks.throwOnFailure(input)
            } catch (e: Throwable) {
                failure = e
            }
            2 -> {
                ResultChecks.throwOnFailure(input)
                return unit
            }
            // Label 3: the release after a failure is done, and the saved failure is rethrown. If
            // the release itself failed, that error is thrown instead.
            3 -> {
                val error = extra as Throwable
                ResultChecks.throwOnFailure(input)
                throw error
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The failure is parked in extra because the release may suspend before it is rethrown.
        if (failure != null) {
            if (inputLock.isActive()) {
                val release = InputReleaseTask(inputLock, null, 1)
                extra = failure
                label = 3
                if (CoroutineUtils.runWith(host, release, this) === suspended) {
                    return suspended
                }
            }
            throw failure
        }
        // When isActive is false there is nothing to release.
        if (!inputLock.isActive()) {
            return unit
        }
        val release = InputReleaseTask(inputLock, null, 1)
        label = 2
        if (CoroutineUtils.runWith(host, release, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Repeatedly runs CallAction(request, 0) on the client's dispatcher. Each CallProgress is sent
     * as an update into the producer channel, until an event that is not progress arrives. A
     * CallCompleted without error closes the channel, and one with an error throws it. Any other
     * event type throws UnreachableException. Exceptions cancel the channel instead of escaping.
     * The body then waits in awaitClose with CallAction(request, 1) as the close action.
     */
    private fun streamCall(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val request = target as CallRequest
        val channel = extra as ProducerScope<Any?>
        val state = label.toInt()
        when (state) {
            0 -> ResultChecks.throwOnFailure(input)
            // Label 1 leaves the input check to the loop, inside the try, so a failed step cancels
            // the channel.
            1 -> {}
            2 -> {
                ResultChecks.throwOnFailure(input)
                return unit
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var event: CallEvent? = null
            // Only the first loop pass after a resume reads input. Later passes run the next step.
            var fromResume = state == 1
            while (true) {
                if (fromResume) {
                    fromResume = false
                    ResultChecks.throwOnFailure(input)
                    event = input as CallEvent
                } else {
                    val dispatcher = (captured as CallClient).dispatcher
                    val action = CallAction(request, 0)
                    extra = channel
                    label = 1
                    val next = CoroutineBuilders.withContext(dispatcher, WrappedTask(action, null, 0), this)
                    if (next === suspended) {
                        return suspended
                    }
                    event = next as CallEvent
                }
                // Progress events keep the loop going. The first other event ends it.
                if (event !is CallProgress) {
                    break
                }
                val update = CallMappers.toUpdate(event)
                (channel as ChannelImpl).trySendValue(update)
            }
            // Only a CallCompleted may end the stream.
            if (event !is CallCompleted) {
                throw UnreachableException()
            }
            val error = event.error
            if (error != null) {
                throw error
            }
            channel.close(null)
        } catch (e: CancellationException) {
            CoroutineBuilders.cancel(channel, e)
        } catch (e: Exception) {
            CoroutineBuilders.cancel(channel, CommonHelpers.cancellationException(e.message, e))
        }
        // Reached after normal completion and after cancellation alike, so the close action is
        // registered in both cases.
        val closeAction = CallAction(request, 1)
        extra = null
        label = 2
        if (ChannelHelpers.awaitClose(channel, closeAction, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Saves the item through the repository's dispatcher with ScopedTask. A null save result emits
     * the item on removedEvents. A non-null result emits Unit on addedEvents and then sets the
     * view model's mode, both the field and its state, to REMOVE_FROM_FAVORITES.
     */
    private fun toggleFavorite(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val request = captured as FavoriteToggleRequest
        val viewModel = extra as FavoritesViewModel
        val saved: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val repository = viewModel.repository
                val item = request.item
                val entity = FavoriteMapper.toEntity(item)
                val source = target as FavoriteSource
                label = 1
                saved = CoroutineBuilders.withContext(
                    repository.dispatcher,
                    ScopedTask(repository, entity, source, null, 9),
                    this,
                )
                if (saved === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(input)
                saved = input
            }
            // Label 2 repeats the mode update, because when the emit suspended, the code after it
            // never ran.
            2 -> {
                ResultChecks.throwOnFailure(input)
                val action = FavoriteAction.REMOVE_FROM_FAVORITES
                viewModel.mode = action
                viewModel.modeState.update(action)
                return unit
            }
            3 -> {
                ResultChecks.throwOnFailure(input)
                return unit
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: a null result means the item was not saved as a favourite, so only
        // removedEvents fires and the mode is left unchanged.
        if (saved == null) {
            label = 3
            if (viewModel.removedEvents.emit(request.item, this) !== suspended) {
                return unit
            }
        } else {
            val addedEvents = viewModel.addedEvents
            label = 2
            if (addedEvents.emit(unit, this) !== suspended) {
                val action = FavoriteAction.REMOVE_FROM_FAVORITES
                viewModel.mode = action
                viewModel.modeState.update(action)
                return unit
            }
        }
        return suspended
    }

    /**
     * Drains the event channel in captured with a ChannelIterator and passes each event to
     * bridge.handle one at a time, in order. It returns Unit once hasNext reports false. The
     * iterator lives in extra across every suspension.
     */
    private fun dispatchEvents(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val bridge = target as EventHandlerBridge
        val state = label.toInt()
        val iterator: ChannelIterator
        var hasNext: Any?
        if (state == 1) {
            iterator = extra as ChannelIterator
            ResultChecks.throwOnFailure(input)
            hasNext = input
        } else {
            if (state == 0) {
                ResultChecks.throwOnFailure(input)
                iterator = ChannelIterator(captured as EventChannel)
            } else if (state == 2) {
                iterator = extra as ChannelIterator
                ResultChecks.throwOnFailure(input)
            } else {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            extra = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
        // No event is taken before the previous handle call has completed.
        while (true) {
            if (!(hasNext as Boolean)) {
                return UnitValue.INSTANCE
            }
            val event = iterator.next() as BridgeEvent
            bridge.logger.debug("EventHandlerBridge", "Try handle event type = " + event.type)
            extra = iterator
            label = 2
            if (bridge.handle(event, this) === suspended) {
                return suspended
            }
            extra = iterator
            label = 1
            hasNext = iterator.hasNext(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
    }

    /**
     * Loads all history entries, or those related to the item in extra, and drops entries whose id
     * equals the current item's id. It then removes duplicate ids, keeping the first occurrence.
     * Example: ids [5, 3, 5, 8] with current 8 give [5, 3].
     */
    private fun loadHistory(input: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val entries: List<*>
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val item = extra as HistoryItem?
                val dao = captured as HistoryDao
                // A null item loads everything at label 2. A non-null one loads related entries at
                // label 1, and both resume the same way.
                if (item == null) {
                    label = 2
                    val value = dao.loadAll(this)
                    if (value === suspended) {
                        return suspended
                    }
                    entries = value as List<*>
                } else {
                    label = 1
                    val value = dao.loadRelated(item, this)
                    if (value === suspended) {
                        return suspended
                    }
                    entries = value as List<*>
                }
            }
            1, 2 -> {
                ResultChecks.throwOnFailure(input)
                entries = input as List<*>
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A null current item keeps every entry.
        val current: HistoryRecord? = target as CurrentHistoryItem?
        val filtered = ArrayList<Any?>()
        for (element in entries) {
            val entry = element as HistoryEntry
            if (current == null || entry.id != current.id) {
                filtered.add(element)
            }
        }
        // HashSet.add returns false for an id already seen, which drops later duplicates and keeps
        // the order.
        val seenIds = HashSet<Long>()
        val unique = ArrayList<Any?>()
        for (element in filtered) {
            val id = (element as HistoryEntry).id
            if (seenIds.add(id)) {
                unique.add(element)
            }
        }
        return unique
    }

    /**
     * Waits until the fragment's view lifecycle is at least RESUMED, then acts on the paste
     * action's ordinal. Ordinal 1 pastes or marks a paste as pending. Ordinal 3 waits for layout
     * of the view in target, then tracks the action and copies clipboard text into the input.
     * Ordinals 0 and 2 return without work.
     */
    private fun handlePaste(input: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val action = captured as PasteAction
        val fragment = extra as RedesignedTranslateFragment
        var layoutDone = false
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                val owner = fragment.viewLifecycle()
                owner.initialize()
                val registry = owner.registry
                val dispatcher = MainDispatchers.MAIN.immediate
                // When no dispatch is needed, the lifecycle can be read here directly. DESTROYED
                // throws, and RESUMED or later skips the wait. When a dispatch is needed, the
                // check is left to awaitResumed.
                val dispatchNeeded = dispatcher.needsDispatch(getContext())
                var resumed = false
                if (!dispatchNeeded) {
                    val lifecycleState = registry.state
                    if (lifecycleState == LifecycleStateRef.DESTROYED) {
                        throw LifecycleDestroyedException(0, null)
                    }
                    if (lifecycleState >= LifecycleStateRef.RESUMED) {
                        resumed = true
                    }
                }
                // Label 1 follows this wait and then goes on to the ordinal switch.
                if (!resumed) {
                    val block = EmptyBlock(19, 0)
                    label = 1
                    if (LifecycleHelpers.awaitResumed(registry, dispatchNeeded, dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(input)
            2 -> {
                ResultChecks.throwOnFailure(input)
                layoutDone = true
            }
            else -> {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Label 2, after layout, skips the switch and goes straight to the clipboard step.
        if (!layoutDone) {
            when (action.ordinal) {
                0 -> return unit
                1 -> {
                    val viewModel = fragment.getViewModel()
                    // With autoPaste on, the view model pastes right away. Otherwise pendingPaste
                    // is set for later handling.
                    if ((viewModel.settings.current as TranslateSettings).clipboard.autoPaste) {
                        viewModel.pasteFromClipboard(true)
                        return unit
                    }
                    viewModel.pendingPaste = true
                    return unit
                }
                2 -> return unit
                3 -> {
                    val view = target as View
                    label = 2
                    if (ViewHelpers.awaitLayout(view, this) === suspended) {
                        return suspended
                    }
                }
                else -> {
                    ErrorReporter.unreachable()
                    return null
                }
            }
        }
        (fragment.pasteTracker.getValue() as PasteTracker).track(action)
        // Only ordinal 3 reaches here, after layout.
        val viewModel = fragment.getViewModel()
        val text = CommonHelpers.clipboardText(fragment.requireAppContext())
        // Clipboard text replaces the input only when it is non-empty and differs from the current
        // text. Pasting the text already in the field changes nothing and logs nothing.
        if (text != null && text.length != 0 && text != (viewModel.inputState.getValue() as InputState).getText()) {
            val languages = viewModel.languagePair()
            viewModel.setInput(text)
            val analytics = viewModel.analytics
            val length = text.length
            analytics.logInput(InputSource.CLIPBOARD, languages, length)
            fragment.updateInputMode(false)
        }
        return unit
    }

    /**
     * Builds the item list for the screen in the current UI state. The overview, networks,
     * ad-unit-details and integration screens load data first, while AdUnitScreen is built
     * directly. The state is marked loading first when it has no items. At the end, a null list
     * restores the previous state or closes the panel. A non-null list is written only if the
     * screen has not changed in the meantime. Every state write uses a compareAndSet loop.
     */
    private fun buildDebugPanel(input: Any?): Any? {
        val viewModel = target as DebugPanelViewModel
        val uiState = viewModel.uiState
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val fallbackKey = "ID"
        val divider = DividerItem.INSTANCE
        val screen: DebugScreen
        var items: List<*>? = null
        var value: Any? = input
        var stage = label.toInt()
        // stage mirrors label and then picks the branch in the second when that turns the loaded
        // value into items.
        if (stage == 0) {
            ResultChecks.throwOnFailure(input)
            screen = (uiState.getValue() as DebugPanelState).screen
            if ((uiState.getValue() as DebugPanelState).items.isEmpty()) {
                val loading = DebugPanelState.copy(uiState.getValue() as DebugPanelState, null, null, true, null, 11)
                var current: Any?
                do {
                    current = uiState.getValue()
                } while (!uiState.compareAndSet(current, loading))
            }
            when (screen) {
                is OverviewScreen -> {
                    val mapper = viewModel.overviewMapper
                    val loader = viewModel.overviewLoader
                    // The screen and mapper are parked in captured and extra so that stage 1 can
                    // rebuild them after the load.
                    captured = screen
                    extra = mapper
                    label = 1
                    value = loader.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                is NetworksScreen -> {
                    val mapper = viewModel.networksMapper
                    val loader = viewModel.networksLoader
                    captured = screen
                    extra = mapper
                    label = 2
                    value = loader.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                is AdUnitScreen -> {
                    // AdUnitScreen needs no loading, so its items are built right here.
                    val unitItem = screen.unit
                    val builder = ListBuilder()
                    builder.add(divider)
                    builder.add(HeaderItem("Info"))
                    val kind = unitItem.kind
                    val floors = unitItem.floors
                    val unitId = unitItem.unitId
                    val unitName = unitItem.unitName
                    // The id row appears only for kind 1 with an id. A blank or null name falls
                    // back to the key "ID".
                    if (kind == 1 && unitId != null) {
                        val key = if (unitName != null && !TextHelpers.isBlank(unitName)) unitName else fallbackKey
                        builder.add(KeyValueItem(key, unitId))
                    }
                    builder.add(KeyValueItem("Type", com.yandex.passport.internal.ui.sloth.ebs.v.c(unitItem.kind)))
                    val extras = unitItem.extras as Iterable<*>?
                    if (extras != null) {
                        for (element in extras) {
                            val field = element as ExtraField
                            builder.add(KeyValueItem(field.key, field.value))
                        }
                    }
                    if (floors != null && !floors.isEmpty()) {
                        builder.add(divider)
                        builder.add(HeaderItem("CPM floors"))
                        // Example: name "Main" and floor "high" give the key "Main: high". With no
                        // name the key is just "high".
                        val prefix = if (unitName != null && !TextHelpers.isBlank(unitName)) unitName + ": " else ""
                        for (element in floors as List<*>) {
                            val floor = element as CpmFloor
                            builder.add(KeyValueItem(StringHelpers.concat(prefix, floor.name), "cpm: " + floor.cpm))
                        }
                    }
                    items = builder.build()
                    // stage -1 matches no branch of the second when, so these items go straight to
                    // the state update.
                    stage = -1
                }
                is AdUnitDetailsScreen -> {
                    val loader = viewModel.adUnitDetailsLoader
                    val adUnitId = screen.adUnitId
                    captured = screen
                    label = 3
                    value = loader.load(adUnitId, this)
                    if (value === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                is IntegrationScreen -> {
                    val loader = viewModel.integrationLoader
                    val networkName = screen.networkName
                    captured = screen
                    label = 4
                    value = loader.load(networkName, this)
                    if (value === suspended) {
                        return suspended
                    }
                    stage = 4
                }
                else -> {
                    ErrorReporter.unreachable()
                    return null
                }
            }
        } else {
            // Resumed stages reload the screen from captured, and the loaded value arrives as
            // input.
            if (stage != 1 && stage != 2 && stage != 3 && stage != 4) {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            screen = captured as DebugScreen
            ResultChecks.throwOnFailure(input)
        }
        // Each stage casts the loaded value to its own data type.
        when (stage) {
            1 -> {
                val mapper = extra as OverviewMapper
                val overview = value as OverviewData
                val context = mapper.context
                val builder = ListBuilder()
                val appInfo = overview.appInfo
                builder.add(divider)
                builder.add(HeaderItem(context.getString(R.string.application_info)))
                builder.add(KeyValueItem(context.getString(R.string.app_id), appInfo.appId))
                builder.add(KeyValueItem(context.getString(R.string.app_version), appInfo.version))
                builder.add(KeyValueItem(context.getString(R.string.system), appInfo.system))
                builder.add(KeyValueItem(context.getString(R.string.api_level), appInfo.apiLevel))
                val sdk = overview.sdk
                builder.add(divider)
                builder.add(HeaderItem(context.getString(R.string.sdk_integration)))
                val versionLabel = context.getString(R.string.ads_sdk_version)
                val sdkVersion = sdk.version
                val status = sdk.status
                val statusCode = status.code
                builder.add(KeyValueItem(versionLabel, sdkVersion))
                // Index 0 shows "integrated" in green, 1 shows "integrated" in red, and 2 shows
                // "integration errors" in red. Any other index reaches unreachable.
                val statusIndex = EnumHelpers.ordinalOf(statusCode)
                val statusLabel: StatusLabel
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            ErrorReporter.unreachable()
                            return null
                        }
                        statusLabel = StatusLabel(
                            context.getString(R.string.integration_errors),
                            R.attr.debug_panel_color_red, R.drawable.debug_panel_icon_error,
                            0, 8,
                        )
                    } else {
                        statusLabel = StatusLabel(
                            context.getString(R.string.integrated),
                            R.attr.debug_panel_color_red, R.drawable.debug_panel_icon_error,
                            0, 8,
                        )
                    }
                } else {
                    statusLabel = StatusLabel(
                        context.getString(R.string.integrated),
                        R.attr.debug_panel_color_green, R.drawable.debug_panel_icon_success,
                        0, 8,
                    )
                }
                // The error list uses the primary label colour when statusCode is 1, and the
                // status colour otherwise.
                val textColor = if (statusCode == 1) R.attr.debug_panel_label_primary else statusLabel.colorAttr
                val errors = status.errors
                val errorText = if (errors != null) {
                    StyledText(
                        textColor, CollectionHelpers.joinToString(errors, "\n", null, null, null, 62),
                        R.style.DebugPanelText_Body2,
                    )
                } else {
                    null
                }
                builder.add(KeyValueItem(context.getString(R.string.sdk_integration_status), statusLabel, errorText))
                val network = overview.network
                val pageId = network.pageId
                val reviewStatus = network.reviewStatus
                val appAdsTxt = network.appAdsTxt
                // The network section appears only if a page id, review status or app-ads.txt
                // value is set, and it ends with a spacer.
                if (pageId != null || appAdsTxt != null || reviewStatus != null) {
                    builder.add(divider)
                    builder.add(HeaderItem(context.getString(R.string.advertisement_network_settings)))
                    if (pageId != null) {
                        builder.add(KeyValueItem("Page ID", pageId))
                    }
                    if (reviewStatus != null) {
                        builder.add(KeyValueItem(context.getString(R.string.app_review_status), reviewStatus))
                    }
                    if (appAdsTxt != null) {
                        builder.add(KeyValueItem("app-ads.txt", appAdsTxt))
                    }
                    builder.add(SpacerItem.INSTANCE)
                }
                // Integrations are sorted once and then split into completed, invalid and missing
                // groups that keep that order. A status of any other type is left out, and an
                // empty group gets no header.
                val integrations = overview.integrations.items
                if (!integrations.isEmpty()) {
                    builder.add(divider)
                    val sorted = CollectionHelpers.sortedWith(integrations, ComparatorFactory(12)) as Iterable<*>
                    val completed = ArrayList<Any?>()
                    for (element in sorted) {
                        if ((element as NetworkIntegration).status is CompletedIntegration) {
                            completed.add(element)
                        }
                    }
                    val invalid = ArrayList<Any?>()
                    for (element in sorted) {
                        if ((element as NetworkIntegration).status is InvalidIntegration) {
                            invalid.add(element)
                        }
                    }
                    val missing = ArrayList<Any?>()
                    for (element in sorted) {
                        if ((element as NetworkIntegration).status is MissingIntegration) {
                            missing.add(element)
                        }
                    }
                    if (!completed.isEmpty()) {
                        builder.add(HeaderItem(context.getString(R.string.completed_integration)))
                        for (element in completed) {
                            mapper.addIntegration(builder, element as NetworkIntegration)
                        }
                    }
                    if (!invalid.isEmpty()) {
                        builder.add(HeaderItem(context.getString(R.string.invalid_integration)))
                        for (element in invalid) {
                            mapper.addIntegration(builder, element as NetworkIntegration)
                        }
                    }
                    if (!missing.isEmpty()) {
                        builder.add(HeaderItem(context.getString(R.string.missing_integration)))
                        for (element in missing) {
                            mapper.addIntegration(builder, element as NetworkIntegration)
                        }
                    }
                }
                // The privacy and features sections are always added, whatever their values.
                val privacy = overview.privacy
                builder.add(divider)
                builder.add(HeaderItem(context.getString(R.string.user_privacy)))
                builder.add(
                    KeyValueItem(context.getString(R.string.age_restricted_user), mapper.booleanLabel(privacy.ageRestricted), null),
                )
                builder.add(
                    KeyValueItem(
                        context.getString(R.string.has_location_consent),
                        mapper.booleanLabel(privacy.locationConsent), null,
                    ),
                )
                builder.add(
                    KeyValueItem(context.getString(R.string.has_user_consent), mapper.booleanLabel(privacy.userConsent), null),
                )
                builder.add(
                    KeyValueItem(
                        context.getString(R.string.tcf_consent),
                        if (privacy.tcfProvided) {
                            StatusLabel(context.getString(R.string.provided), 0, null, 0, 14)
                        } else {
                            StatusLabel(context.getString(R.string.no_value_set), 0, null, 0, 14)
                        },
                        null,
                    ),
                )
                val features = overview.features
                builder.add(divider)
                builder.add(HeaderItem(context.getString(R.string.features)))
                builder.add(FeaturesItem(features.features))
                items = builder.build()
            }
            2 -> {
                val data = value as NetworksData
                val networks = data.networks
                // One NetworkItem per network, in loaded order. The capacity is the collection
                // size, or 10 if the size is unknown.
                val result = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(networks, 10))
                for (element in networks) {
                    val info = element as NetworkInfo
                    result.add(NetworkItem(info.name, info.adapterVersion, info.sdkVersion))
                }
                items = result
            }
            3 -> {
                val details = value as AdUnitDetails?
                if (details != null) {
                    val builder = ListBuilder()
                    builder.add(divider)
                    builder.add(HeaderItem(details.title))
                    builder.add(KeyValueItem("Format", details.format))
                    builder.add(KeyValueItem("ID", details.id))
                    for (element in details.waterfall.entries as List<*>) {
                        val entry = element as WaterfallEntry
                        val source = entry.source
                        val kind: Int
                        // Bidding entries get kind 1 and mediation entries kind 2. Any other
                        // source reaches unreachable.
                        if (source is BiddingSource) {
                            kind = 1
                        } else {
                            if (source !is MediationSource) {
                                ErrorReporter.unreachable()
                                return null
                            }
                            kind = 2
                        }
                        // Only mediation entries carry floors. Bidding entries pass null.
                        val mediation: MediationSource? = if (source is MediationSource) source else null
                        val floors = if (mediation != null) mediation.floors else null
                        val adapterLabel = entry.adapterLabel
                        val networkLabel = entry.networkLabel
                        val mediationLabel = StatusLabel(
                            "Mediation", R.attr.debug_panel_label_secondary, null,
                            R.style.DebugPanelText_Body2, 4,
                        )
                        val kindName = com.yandex.passport.internal.ui.sloth.ebs.v.c(kind)
                        builder.add(
                            MediationItem(
                                adapterLabel, networkLabel, mediationLabel,
                                StyledText(R.attr.debug_panel_label_primary, kindName, R.style.DebugPanelText_Body1),
                                null, entry.unitId, entry.unitName, entry.extras, floors, kind,
                                null, 1024,
                            ),
                        )
                    }
                    items = builder.build()
                } else {
                    // A null details result leaves items null, which leads to restoring the
                    // previous state or closing.
                    items = null
                }
            }
            4 -> {
                val integration = value as NetworkIntegration?
                if (integration != null) {
                    val builder = ListBuilder()
                    builder.add(divider)
                    builder.add(HeaderItem("Integration"))
                    val adapterVersion = integration.adapterVersion
                    if (adapterVersion != null) {
                        builder.add(KeyValueItem("Adapter Version", adapterVersion))
                    }
                    val latestAdapterVersion = integration.latestAdapterVersion
                    if (latestAdapterVersion != null) {
                        builder.add(KeyValueItem("Latest Adapter Version", latestAdapterVersion))
                    }
                    builder.add(IntegrationFooterItem())
                    items = builder.build()
                } else {
                    items = null
                }
            }
        }
        // With no items, a previous state is restored with loading cleared. If there is none,
        // NavigationTask closes the panel.
        if (items == null) {
            val previous = (uiState.getValue() as DebugPanelState).previous
            if (previous == null) {
                CoroutineBuilders.launch(viewModel.scope, null, 0, NavigationTask(viewModel, CloseAction.INSTANCE, null, 0), 3)
                return unit
            }
            val restored = DebugPanelState.copy(previous, null, null, false, null, 11)
            var current: Any?
            do {
                current = uiState.getValue()
            } while (!uiState.compareAndSet(current, restored))
            return unit
        }
        // Items are dropped if the screen changed while loading, so a slow load cannot overwrite
        // the newer screen.
        if (KotlinHelpers.areEqual(screen, (uiState.getValue() as DebugPanelState).screen)) {
            val loaded = DebugPanelState.copy(uiState.getValue() as DebugPanelState, null, null, false, items, 3)
            var current: Any?
            do {
                current = uiState.getValue()
            } while (!uiState.compareAndSet(current, loaded))
        }
        return unit
    }

    /**
     * Builds a fresh task for the same caseId, with label back at 0. Cases 2, 4, 9, 10, 12 and 15
     * put the value argument into extra, and case 25 puts it into captured. Cases 5, 7, 8 and 14
     * copy extra from this instance. Cases 1, 22 and 24 carry only target. Any caseId outside
     * 0..25 becomes 26.
     */
    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        val targetValue = target
        when (caseId.toInt()) {
            0 -> return CoroutineTask(captured, targetValue, completion, 0)
            1 -> return CoroutineTask(1, completion, targetValue)
            2 -> {
                val task = CoroutineTask(captured, targetValue, completion, 2)
                task.extra = value
                return task
            }
            3 -> return CoroutineTask(captured, targetValue, completion, 3)
            4 -> {
                val task = CoroutineTask(captured, targetValue, completion, 4)
                task.extra = value
                return task
            }
            5 -> return CoroutineTask(extra, captured, targetValue, completion, 5)
            6 -> return CoroutineTask(captured, targetValue, completion, 6)
            7 -> return CoroutineTask(extra, captured, targetValue, completion, 7)
            8 -> return CoroutineTask(extra, captured, targetValue, completion, 8)
            9 -> {
                val task = CoroutineTask(captured, targetValue, completion, 9)
                task.extra = value
                return task
            }
            10 -> {
                val task = CoroutineTask(captured, targetValue, completion, 10)
                task.extra = value
                return task
            }
            11 -> return CoroutineTask(captured, targetValue, completion, 11)
            12 -> {
                val task = CoroutineTask(captured, targetValue, completion, 12)
                task.extra = value
                return task
            }
            13 -> return CoroutineTask(captured, targetValue, completion, 13)
            14 -> return CoroutineTask(extra, captured, targetValue, completion, 14)
            15 -> {
                val task = CoroutineTask(captured, targetValue, completion, 15)
                task.extra = value
                return task
            }
            16 -> return CoroutineTask(captured, targetValue, completion, 16)
            17 -> return CoroutineTask(captured, targetValue, completion, 17)
            18 -> return CoroutineTask(captured, targetValue, completion, 18)
            19 -> return CoroutineTask(captured, targetValue, completion, 19)
            20 -> return CoroutineTask(captured, targetValue, completion, 20)
            21 -> return CoroutineTask(captured, targetValue, completion, 21)
            22 -> return CoroutineTask(22, completion, targetValue)
            23 -> return CoroutineTask(captured, targetValue, completion, 23)
            24 -> return CoroutineTask(24, completion, targetValue)
            25 -> {
                val task = CoroutineTask(25, completion, targetValue)
                task.captured = value
                return task
            }
            else -> return CoroutineTask(26, completion, targetValue)
        }
    }

    /**
     * Entry point with a receiver value and a completion. It builds a new task and runs its first
     * step with Unit, so this instance serves only as a template and its own label is untouched.
     * Case 2 ignores that step's result and returns COROUTINE_SUSPENDED. Case 25 builds its task
     * directly. Any caseId outside 0..25 runs a fresh case 26.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val targetValue = target
        val unit = UnitValue.INSTANCE
        return when (caseId.toInt()) {
            2 -> {
                (create(first, second as ContinuationRef) as CoroutineTask).invokeSuspend(unit)
                CoroutineStatus.COROUTINE_SUSPENDED
            }
            25 -> {
                val task = CoroutineTask(25, second as ContinuationRef, targetValue)
                task.captured = first
                task.invokeSuspend(unit)
            }
            in 0..24 -> (create(first, second as ContinuationRef) as CoroutineTask).invokeSuspend(unit)
            else -> CoroutineTask(26, second as ContinuationRef, targetValue).invokeSuspend(unit)
        }
    }

    /**
     * Called for the first step and for every resume, with the previous step's result. It passes
     * that result to the body for caseId, which uses label to find its resume point. Any caseId
     * outside 0..25 runs the debug-panel body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> refreshAuth(result)
            1 -> syncLocked(result)
            2 -> bindNativeAd(result)
            3 -> runWithInputLock(result)
            4 -> streamCall(result)
            5 -> toggleFavorite(result)
            6 -> dispatchEvents(result)
            7 -> loadHistory(result)
            8 -> handlePaste(result)
            9 -> fetchConfig(result)
            10 -> collectFlow(result)
            11 -> findItemById(result)
            12 -> joinAndInvoke(result)
            13 -> runWithFinalizer(result)
            14 -> initConnection(result)
            15 -> observeVpnState(result)
            16 -> performMethod(result)
            17 -> checkLinkAuthLimit(result)
            18 -> getUpgradeStatus(result)
            19 -> sendAnalyticsReport(result)
            20 -> saveDiaryEvent(result)
            21 -> upgradeAccount(result)
            22 -> loadDeleteForeverState(result)
            23 -> sendHostCommand(result)
            24 -> checkVpnStatus(result)
            25 -> syncAdvertisingId(result)
            else -> buildDebugPanel(result)
        }
    }
}
