/*
 * Runs one of 30 suspend bodies chosen by the byte `state`: UI animations, flow collections,
 * settings, cache and migration work, clipboard cuts and an HTTP fetch. `invoke` calls `create`,
 * which builds a fresh copy with the same `state` and `input`, and then runs that copy's
 * `invokeSuspend` with `Unit`. Each copy tracks its own progress in `flag`. On the first pass a
 * body sets `flag` to true before its one suspending call, so a resume goes straight to handling
 * the result. Most bodies make a single suspending call and return `Unit`, `COROUTINE_SUSPENDED`
 * or the value they loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.flow.SharedFlow

import kotlinx.coroutines.flow.Flow

import unnamed.BaseSuspendLambda as SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

import kotlin.Unit

import android.os.SystemClock
import okhttp3.OkHttpClient
import ru.yandex.translate.core.offline.migration.TranslateOfflineMigrationWorker
import unnamed.tsl.crd
import unnamed.tsl.UiHelpersKt
import unnamed.tsl.offset
import unnamed.tsl.secondaryOffset
import unnamed.tsl.completed
import unnamed.tsl.setValue
import unnamed.tsl.g
import unnamed.tsl.i
import unnamed.tsl.presenter
import unnamed.tsl.sourceView
import unnamed.tsl.SourceTextProvider
import unnamed.tsl.view
import unnamed.tsl.isBusy
import unnamed.tsl.TranslateChainHolder
import unnamed.tsl.ChannelScopeLambda
import unnamed.tsl.SearchViewModel3
import unnamed.tsl.ItemDetails2
import unnamed.tsl.FlowWatcher
import unnamed.tsl.StartupTimer2
import unnamed.tsl.ResponseLoader
import unnamed.tsl.LoaderLambda
import unnamed.tsl.ScreenDecision
import unnamed.tsl.StartupCallback
import unnamed.tsl.EmptyOptions
import unnamed.tsl.StoryItemsBuilder
import unnamed.tsl.ResultBox2
import unnamed.tsl.ResultValue
import unnamed.tsl.StoryGroup
import unnamed.tsl.ConfigMessage
import unnamed.tsl.PollingSource
import unnamed.tsl.d0c
import unnamed.tsl.FlowBuilders
import unnamed.tsl.FlowPair
import unnamed.tsl.CollectLambda
import unnamed.tsl.CollectorState
import unnamed.tsl.ChannelHolder
import unnamed.tsl.ForwardingCollector
import unnamed.tsl.CleanupTask
import unnamed.ocrflow.MappedFlow
import unnamed.tsl.clipboard
import unnamed.tsl.stateProvider
import unnamed.tsl.layoutManager
import unnamed.tsl.ClipboardAccess
import unnamed.tsl.StateProvider
import unnamed.tsl.FlexLayoutManager
import unnamed.tsl.FlowCombiners
import unnamed.tsl.sgf
import unnamed.tsl.animatable
import unnamed.tsl.sessions
import unnamed.tsl.ConfigKey2
import unnamed.tsl.JsonHelper
import unnamed.tsl.CoroutineStateMachine
import unnamed.tsl.CoroutineFlow
import unnamed.tsl.DefaultFlow
import unnamed.tsl.TransformingFlow
import unnamed.tsl.CoroutineLambda
import okhttp3.internal.EMPTY_BYTE_ARRAY
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/**
 * Suspend lambda shared by several call sites; [state] selects which body runs.
 */
class TranslateSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in both `create` and `invokeSuspend`; `create` copies it unchanged for 0 to
     * 28 and turns any other value into 29.
     */
    @JvmField
    val state: Byte
    /**
     * Receiver of the selected body, cast to the type that branch expects (for example
     * `SheetViewModel` for 0 or `OkHttpClient` for 2); a value of the wrong type throws
     * `ClassCastException` when the body runs.
     */
    @JvmField
    val input: Any?
    // Resume flag of the state machine; for states 13, 15 and 16 it also carries the boolean argument.
    @JvmField
    var flag: Boolean = false

    /**
     * Arity 2 goes to the base class because the lambda is invoked as a two-argument function; the
     * second argument is the continuation.
     */
    constructor(state: Byte, completion: Continuation<Any?>?, input: Any?) : super(2, completion) {
        this.state = state
        this.input = input
    }

    /**
     * Builds the state-13 variant, which keeps its boolean argument in `flag` and not in `input`.
     */
    constructor(handler: TransitionStateHandler, value: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.state = 13
        this.input = handler
        this.flag = value
    }

    /**
     * Makes a new instance per call, so `flag` starts fresh and two runs never share resume state.
     * The new instance gets `completion` as its continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val comp = completion as Continuation<Any?>
        return when (state.toInt()) {
            0 -> TranslateSuspendLambda(0, comp, input)
            1 -> TranslateSuspendLambda(1, comp, input)
            2 -> TranslateSuspendLambda(2, comp, input)
            3 -> TranslateSuspendLambda(3, comp, input)
            4 -> TranslateSuspendLambda(4, comp, input)
            5 -> TranslateSuspendLambda(5, comp, input)
            6 -> TranslateSuspendLambda(6, comp, input)
            7 -> TranslateSuspendLambda(7, comp, input)
            8 -> TranslateSuspendLambda(8, comp, input)
            9 -> TranslateSuspendLambda(9, comp, input)
            10 -> TranslateSuspendLambda(10, comp, input)
            11 -> TranslateSuspendLambda(11, comp, input)
            12 -> TranslateSuspendLambda(12, comp, input)
            // State 13 copies this instance's `flag` and ignores `value`, since its boolean came
            // in through the constructor.
            13 -> TranslateSuspendLambda(input as TransitionStateHandler, flag, comp)
            14 -> TranslateSuspendLambda(14, comp, input)
            15 -> {
                // States 15 and 16 take their boolean from the first invoke argument; a value that
                // is not a `Boolean` throws `ClassCastException` here.
                TranslateSuspendLambda(15, comp, input).apply { flag = value as Boolean }
            }
            16 -> {
                TranslateSuspendLambda(16, comp, input).apply { flag = value as Boolean }
            }
            17 -> TranslateSuspendLambda(17, comp, input)
            18 -> TranslateSuspendLambda(18, comp, input)
            19 -> TranslateSuspendLambda(19, comp, input)
            20 -> TranslateSuspendLambda(20, comp, input)
            21 -> TranslateSuspendLambda(21, comp, input)
            22 -> TranslateSuspendLambda(22, comp, input)
            23 -> TranslateSuspendLambda(23, comp, input)
            24 -> TranslateSuspendLambda(24, comp, input)
            25 -> TranslateSuspendLambda(25, comp, input)
            26 -> TranslateSuspendLambda(26, comp, input)
            27 -> TranslateSuspendLambda(27, comp, input)
            28 -> TranslateSuspendLambda(28, comp, input)
            else -> TranslateSuspendLambda(29, comp, input as TranslateOfflineMigrationWorker)
        }
    }

    /**
     * The first argument only matters for states 15 and 16; the body always starts with `Unit` as
     * its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = Unit
        // The copy, not this instance, runs the body, so this instance can be invoked again with
        // its `flag` unchanged.
        val lambda = create(p1, p2 as Continuation<*>) as TranslateSuspendLambda
        if (state.toInt() == 26) {
            // The shared flow collection never completes normally.
            lambda.invokeSuspend(value)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // Whatever the body returns goes to the caller: `Unit`, a loaded value, null or
        // `COROUTINE_SUSPENDED`.
        return lambda.invokeSuspend(value)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        // Bodies compare each suspending call's return value with this marker by identity to
        // decide whether to pass suspension up.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Default return value; a branch changes it to `suspended` when its call suspends and to
        // null in its error path.
        var unitResult: Any? = Unit
        when (state.toInt()) {
            0 -> {
                // State 0 sends one `Unit` into the sheet's `retryCounter`.
                val sheet = input as SheetViewModel
                // `flag` is false on the first pass and true on resume; a resume only hands
                // `result` to `m89.z` and returns.
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    flag = true
                    // The value emitted is `unitResult`, which is still `Unit` at this point.
                    if (sheet.retryCounter.emit(unitResult, this) == suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            1 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // State 1 moves the token's float animation to 0.0 with the spec built on the
                    // next lines; 8 is passed through to `crd.q` as its last argument.
                    val animatable = (input as Token).animatable as AnimationState<Float, AnimationVector1D>
                    val target = 0.0f
                    val spec = mb9.T(0.0f, 400.0f, 0.5f, 1)
                    // `flag` is set before the call, so the next `invokeSuspend` (the resume)
                    // takes the first branch.
                    flag = true
                    if (crd.q(animatable, target, spec, true, null, this, 8) == suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            2 -> {
                // States 2, 8, 17, 19 and 20 return a value and not just `Unit`, so they keep the
                // resumed `result` in their own variable.
                var out: Any? = null
                if (flag) {
                    if (flag) {
                        m89.z(result)
                        out = result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    m89.z(result)
                    // Always empty here, so the request's tags become `emptyMap()` further down.
                    val map = LinkedHashMap<String, String>()
                    val builder = okhttp3.Headers.Builder()
                    // If building the URL throws `IllegalArgumentException`, `url` becomes null
                    // and is passed to the `Request` constructor as null.
                    val url = try {
                        val urlBuilder = ol7()
                        urlBuilder.f(null, "https://browser-resources.example/ctlog/ctlog.json")
                        urlBuilder.c()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val cc = qk1(true, true, -1, -1, false, false, false, -1, -1, false, false, false, null).toString()
                    // An empty directive string removes any `Cache-Control` header; otherwise the
                    // header is set to exactly that string.
                    if (cc.isEmpty()) {
                        builder.removeHeader("Cache-Control")
                    } else {
                        builder.header("Cache-Control", cc)
                    }
                    // 1024 * 1024 sends the header value "1048576".
                    builder.addHeader("Max-Size", (1024 * 1024).toString())
                    val headers = builder.build()
                    val unusedBytes = EMPTY_BYTE_ARRAY
                    val tags = if (map.isEmpty()) emptyMap() else java.util.Collections.unmodifiableMap(LinkedHashMap(map))
                    // A plain GET with no body, carrying the headers built above.
                    val request = okhttp3.Request(url, "GET", headers, null, tags)
                    val client = input as OkHttpClient
                    // The client and request go to `RequestTask`, which is then wrapped for the IO
                    // dispatcher.
                    val call = RequestTask(client, request)
                    flag = true
                    // The call runs on `Dispatchers.IO` instead of the caller's dispatcher. Its result, the
                    // response or `suspended`, is returned as is.
                    var res = pv8.c0(Dispatchers.IO, IoSuspendLambda(9.toByte(), null, call), this)
                    if (res == suspended) res = suspended
                    // On resume the response arrives as `result` and is returned through `out` in
                    // the first branch.
                    out = res
                }
                return out
            }
            3 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // The history view model passes its settings store as the input.
                    val store = input as SettingsStore
                    flag = true
                    // The body ends after the store's `refresh`; anything it returns other than
                    // `suspended` is replaced by `Unit`.
                    if (store.refresh(this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            4 -> {
                // State 4 combines three sources of the cache: the clipboard's observed flow and
                // the shared state flows of the state provider and the layout manager.
                val cache = input as CacheIndexStore
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // `FlowCombiners.combine3` merges the three flows, the combined flow passes
                    // through `sgf.s` with 500L and then `ya3.y`, and the result is collected
                    // below.
                    val flow = ya3.y(sgf.s(ya3.s((cache.clipboard as ClipboardAccess).observe(), (cache.stateProvider as StateProvider).state as SharedFlow<*>, (cache.layoutManager as FlexLayoutManager).state as SharedFlow<*>, FlowCombiners.combine3), 500L))
                    val collector = MultiEventSink(cache, 8.toByte())
                    flag = true
                    // Each emission goes to a `MultiEventSink` built on the same cache with code
                    // 8.
                    if (flow.collect(collector, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            5 -> {
                val router = input as ActionRouter
                if (flag) {
                    if (flag) {
                        m89.z(result)
                        // A resume of state 5 returns straight away, because the whole collection
                        // ran inside the suspending call.
                        return unitResult
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                m89.z(result)
                val sessions = router.sessions
                // The ordinal must be 0 or 1; any other value reports an unreachable case and ends
                // the body with null.
                val ordinal = JsonHelper.ordinalOf(1)
                if (ordinal != 0 && ordinal != 1) {
                    ErrorReporter.unreachable()
                    return null
                }
                val configOrdinal = JsonHelper.ordinalOf(1)
                // This picks the config key passed to the transforming flow: 0 gives
                // "quark.internalConfigs" and 1 gives "audio_config". For example, if
                // `ordinalOf(1)` returns 1, the flow reads "audio_config".
                val configKey = when (configOrdinal) {
                    0 -> "quark.internalConfigs"
                    1 -> "audio_config"
                    else -> {
                        ErrorReporter.unreachable()
                        return null
                    }
                }
                val flows = sessions.flows
                val source = ConfigKey2.SYSTEM
                // The sessions' flow registered under `ConfigKey2.SYSTEM` starts the chain, so
                // that entry must exist in `sessions.flows`.
                val flow = MapBuilder.getValue(flows, source) as Flow<*>
                val stateMachine = CoroutineStateMachine(flow, null, sessions, source)
                val lambdaFlow = LambdaFlow(stateMachine, 3.toByte())
                // Each stage wraps the one before it: the state machine, the lambda flow, then the
                // config-key transform, the "coreFeatures" stage and the router stage.
                val configFlow = ya3.y(TransformingFlow(lambdaFlow, sessions, configKey, 4.toByte()))
                val featuresFlow = ya3.y(CoroutineFlow(configFlow, "coreFeatures", 10.toByte()))
                val routedFlow = CoroutineFlow(featuresFlow, router, 11.toByte())
                val seed = DefaultFlow()
                val stateActor = StateActorLambda(3, null, 5.toByte())
                // The routed flow is joined with an empty `DefaultFlow` seed through a
                // `StateActorLambda`, then passes through `ya3.y` before being collected.
                val combined = ya3.y(TransformingFlow(seed, routedFlow, stateActor, 1.toByte()))
                val action = CoroutineLambda(29.toByte(), null, router)
                flag = true
                // `CoroutineLambda` state 29 is the action for each combined value, with the
                // router as its input.
                if (yqb.h(combined, action, this) == suspended) unitResult = suspended
                return unitResult
            }
            6 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // States 6 and 7 run the same animation to 0.0; state 6 gets the animation
                    // from a `LaunchedTask`, and state 7 receives it directly as `input`.
                    val animatable = (input as LaunchedTask).animation as ColorResolver2
                    val target = 0.0f
                    flag = true
                    // The two nulls and 14 are passed through to `runAnimation` unchanged.
                    if (AnimationController.runAnimation(animatable, target, null, null, this, 14) == suspended) unitResult = suspended
                }
                return unitResult
            }
            7 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val animatable = input as ColorResolver2
                    flag = true
                    if (AnimationController.runAnimation(animatable, 0.0f, null, null, this, 14) == suspended) unitResult = suspended
                }
                return unitResult
            }
            8 -> {
                var out: Any? = null
                if (flag) {
                    if (flag) {
                        m89.z(result)
                        out = result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    m89.z(result)
                    val source = (input as TranslateChainHolder).source
                    flag = true
                    // State 8 runs a `ChannelScopeLambda` on the chain holder's `source` through
                    // `pv8.u` and returns its result, or the resumed `result`.
                    val lambda = ChannelScopeLambda(3.toByte(), null, source)
                    var res = pv8.u(lambda, this)
                    if (res == suspended) res = suspended
                    out = res
                }
                return out
            }
            9 -> {
                val visibility = input as VisibilityState
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    // State 9 animates the current offset to 0.0, and `SwitchLambda` code 5 on the
                    // same state receives the updates.
                    val offset = visibility.offset.g()
                    val onUpdate = SwitchLambda(visibility, 5.toByte())
                    flag = true
                    // Suspension returns at once, so the reset below runs only after the animation
                    // finishes, on the resume pass.
                    if (crd.n(offset, 0.0f, null, onUpdate, this, 12) == suspended) return suspended
                }
                // Both the first pass and a resume arrive here: the state is marked completed and
                // both offsets are set to 0.0.
                visibility.completed.setValue(true)
                visibility.offset.i(0.0f)
                visibility.secondaryOffset.i(0.0f)
                return unitResult
            }
            10 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val viewModel = input as SearchViewModel3
                    val messages = viewModel.messages
                    // The message text comes from a string resource of the view model's context;
                    // the item's other two fields are null.
                    val item = ItemDetails2(null, viewModel.context.getString(2131952789), null)
                    flag = true
                    if (messages.emit(item, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            11 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val uploader = input as ImageUploader
                    val dispatcher = uploader.dispatcher
                    // State 11 runs `DispatchedLambda` state 23 for the uploader on the uploader's
                    // own dispatcher through `pv8.c0`.
                    val block = DispatchedLambda(23.toByte(), null, uploader)
                    flag = true
                    if (pv8.c0(dispatcher, block, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            12 -> {
                val coordinator = input as StartupCoordinator
                // State 12 needs the loaded IDs after a resume as well, so `ids` is taken from
                // `result` on that path.
                val ids = if (flag) {
                    if (flag) {
                        m89.z(result)
                        result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    val stats = coordinator.settings as StatsHolder
                    val collector = AppWidgetIdCollector(stats, null)
                    // Widget IDs come from the stats holder through a flow, and only the first
                    // emitted value is used.
                    val idsFlow = LambdaFlow(collector, 3.toByte())
                    flag = true
                    val loaded = CoroutineScopeOwner2.first(idsFlow, this)
                    if (loaded == suspended) return suspended
                    loaded
                }
                // An empty ID array cancels the unique work "UpdatePhraseWidgetWorker"; if any IDs
                // are present, nothing is cancelled.
                if ((ids as IntArray).isEmpty()) {
                    val workManager = coordinator.stateHolder.value as androidx.work.WorkManager
                    workManager.cancelUniqueWork("UpdatePhraseWidgetWorker")
                }
                return unitResult
            }
            // State 13 never suspends, and `flag` holds the new value here, not resume progress.
            13 -> {
                m89.z(result)
                val handler = input as TransitionStateHandler
                val value = flag
                // Switching to false cancels the handler's job only while the handler is active
                // and not disposed; a null job is skipped.
                if (!value && !handler.isDisposed && handler.isActive) {
                    handler.job?.cancel()
                }
                // The new state is stored in every case, after any cancellation.
                handler.setState(value)
                return unitResult
            }
            14 -> {
                val watcher = input as FlowWatcher
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val source = watcher.source.asFlow()
                    val mapped = MappedFlow(source, 14.toByte())
                    val distinct = ya3.y(mapped)
                    val collector = MultiEventSink(watcher, 10.toByte())
                    flag = true
                    if (distinct.collect(collector, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            15 -> {
                // `flag` is read before anything else because in state 15 it is the boolean
                // argument.
                val value = flag
                m89.z(result)
                val chain = input as TranslateChain
                val presenter = chain.presenter as QuickTranslatePresenter
                // Translation reruns only when the argument is true and the view is not busy,
                // using the current source text with `true` as the second argument.
                if (value) {
                    if (!presenter.view.isBusy()) {
                        chain.translate((chain.sourceView as SourceTextProvider).getSourceText(), true)
                    }
                }
                return unitResult
            }
            16 -> {
                throw IllegalStateException("TranslateSuspendLambda state 16 waits in TranslateSuspendLambdaRest")
            }
            17 -> {
                val timer = input as StartupTimer2
                val decision = if (flag) {
                    if (flag) {
                        m89.z(result)
                        result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    val clock = timer.clock
                    // The start time uses `SystemClock.uptimeMillis()`, so it counts from boot and
                    // excludes deep sleep.
                    clock.startTime = SystemClock.uptimeMillis()
                    val storage = timer.storage
                    // `apply()` writes the preference to disk asynchronously, so the call does not
                    // wait for the write.
                    storage.settings.preferences.edit().putBoolean("attempt_to_show_screen", true).apply()
                    val scope = storage.scope
                    // Launches a separate job on `Dispatchers.IO` with the storage as input; this
                    // body does not wait for that job.
                    pv8.I(scope, Dispatchers.IO, 0, IoSuspendLambda(14.toByte(), null, storage), 2)
                    val loader = timer.loader
                    flag = true
                    // If "server_response_received" is missing or false, loader variant 1 is used;
                    // once it is true, variant 2 is used.
                    val responseLoader = if (!loader.settings.preferences.getBoolean("server_response_received", false)) {
                        ResponseLoader(loader, 1.toByte())
                    } else {
                        ResponseLoader(loader, 2.toByte())
                    }
                    // Runs the chosen loader on the loader's dispatcher; its result, given
                    // directly or as `result` on resume, must be a `ScreenDecision`.
                    val loaded = pv8.c0(loader.dispatcher, LoaderLambda(responseLoader, null, 3.toByte()), this)
                    if (loaded == suspended) return suspended
                    loaded
                }
                val screenDecision = decision as ScreenDecision
                val callback = StartupCallback(timer)
                // The decision, the default options and a callback bound to the timer go to
                // `handleResult`.
                timer.handleResult(screenDecision, EmptyOptions.DEFAULT, callback)
                return unitResult
            }
            18 -> {
                val builder = input as StoryItemsBuilder
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // State 18 does nothing and returns `Unit` when there is no selection or no
                    // handler.
                    val selection = builder.currentSelection()
                    if (selection != null) {
                        val text = selection.a as AnnotatedString
                        // The selection's second part is read as a `ChartConfig`, and its packed
                        // value goes to `share` as the range.
                        val range = (selection.b as ChartConfig).packedValue
                        val handler = builder.handler
                        if (handler != null) {
                            flag = true
                            val shared = (handler as ResultBox2).share(text, range, this)
                            // The nested check makes `unitResult` `suspended` exactly when `share`
                            // returned `suspended`; any other return leaves it `Unit`.
                            if ((if (shared != suspended) unitResult else shared) == suspended) unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
            19 -> {
                val loaded = if (flag) {
                    if (flag) {
                        m89.z(result)
                        result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    val repository = (input as PhraseListLoader).repository
                    flag = true
                    val items = repository.load(this)
                    if (items == suspended) return suspended
                    items
                }
                // State 19 needs the loaded items to be `StoryGroup` values; each group becomes
                // one `PhraseEntry` in load order.
                val iterable = loaded as Iterable<*>
                val list = ArrayList<PhraseEntry>(hb2.l0(iterable, 10))
                for (group in iterable as Iterable<StoryGroup>) {
                    val text = group.title()
                    val message = gb2.D0(group.tags()) as ConfigMessage?
                    val category = message?.category()
                    val categoryCode = category?.code()
                    // A category code of "idiom" gives kind 2, and any other code, or a null
                    // message, category or code, gives kind 1. For example, a group tagged with
                    // category code "idiom" becomes `PhraseEntry(title, 2)`.
                    val kind = if (categoryCode == "idiom") 2 else 1
                    list.add(PhraseEntry(text, kind))
                }
                val entries = PhraseEntries(list)
                // The result is wrapped in `ResultValue` and returned as the body's value, not
                // `Unit`.
                unitResult = ResultValue(entries)
                return unitResult
            }
            20 -> {
                val loaded = if (flag) {
                    if (flag) {
                        m89.z(result)
                        result
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    m89.z(result)
                    val repository = (input as PhraseItemsLoader).repository
                    flag = true
                    val items = repository.load(this)
                    if (items == suspended) return suspended
                    items
                }
                // State 20 wraps the loaded list in `PhraseItems` without changing it.
                val list = loaded as List<*>
                val items = PhraseItems(list)
                unitResult = ResultValue(items)
                return unitResult
            }
            21 -> {
                val source = input as PollingSource
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    // A new `d0c` holder with `a` set to 1 and the polling source are passed
                    // together into `FlowPair` code 18, and that pair builds the flow.
                    val attempts = d0c()
                    attempts.a = 1
                    val flow = FlowBuilders.fromBlock(FlowPair(source, attempts, 18.toByte()))
                    val collector = CollectLambda(source, null)
                    flag = true
                    // `CollectLambda` on the same source handles each value that `yqb.h` takes
                    // from the flow.
                    if (yqb.h(flow, collector, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            22 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val work = input as ScopedWork
                    flag = true
                    // State 22 runs `TaskScopeLambda` state 15 for the work through `pv8.u`, and
                    // its non-suspended result is replaced by `Unit`.
                    val scoped = pv8.u(TaskScopeLambda(15.toByte(), null, work), this)
                    if ((if (scoped != suspended) unitResult else scoped) == suspended) unitResult = suspended
                }
                return unitResult
            }
            23 -> {
                val manager = input as MapController
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    var selectedText: AnnotatedString? = null
                    val docLocation = manager.value()
                    // Only a non-collapsed selection in an editable field is cut; otherwise
                    // `selectedText` stays null and the clipboard is left alone.
                    if (!ChartConfig.isCollapsed(docLocation.selection) && manager.isEditable()) {
                        selectedText = ColorResolver.selectedText(manager.value())
                        // The text outside the selection is collected in two parts, each limited
                        // by the full text length, then joined to form the new text.
                        val before = ColorResolver.textBeforeSelection(manager.value(), manager.value().annotated.text.length)
                        val after = ColorResolver.textAfterSelection(manager.value(), manager.value().annotated.text.length)
                        val textBuilder = AnnotatedString.Builder(before)
                        textBuilder.append(after)
                        val newText = textBuilder.build()
                        val start = ChartConfig.start(manager.value().selection)
                        // The new value puts a collapsed selection at the old selection start, so
                        // the cursor sits where the cut text began.
                        val newValue = MapController.createValue(newText, fs8.c(start, start))
                        // The edit goes out through `onValueChange` before the handles are hidden
                        // and the toolbar is shown again.
                        manager.onValueChange.invoke(newValue)
                        manager.setHandleState(SelectionHandle.None)
                        manager.state.showToolbar = true
                    }
                    if (selectedText != null) {
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            // The cut text goes to the clipboard only after the field has already
                            // been updated, and only when a clipboard is present.
                            val entry = UiHelpersKt.toClipEntry(selectedText)
                            flag = true
                            if (clipboard.setClip(entry, this) == suspended) unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
            24 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val holder = input as ChannelHolder
                    flag = true
                    val collectorState = CollectorState()
                    // The collection forwards each value through `ForwardingCollector` code 12
                    // with a new `CollectorState` and the holder.
                    holder.source.flow.collect(ForwardingCollector(collectorState, holder, 12.toByte()), this)
                    // `suspended` is returned whatever `collect` returned, so the first pass of
                    // state 24 always reports suspension to its caller.
                    unitResult = suspended
                }
                return unitResult
            }
            25 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val lambda = input as SuspendStateLambda
                    flag = true
                    // State 25 calls the given `SuspendStateLambda` with this instance as its
                    // continuation; the lambda's non-suspended result is replaced by `Unit`.
                    if (lambda.invoke(this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            26 -> {
                throw IllegalStateException("TranslateSuspendLambda state 26 waits in TranslateSuspendLambdaRest")
            }
            27 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val cleaner = (input as CleanupTask).cleaner
                    flag = true
                    // State 27 clears the cleaner's storage.
                    if (cleaner.storage.clear(this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            28 -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val module = input as MigrationModule
                    val flow = module.flow
                    // State 28 collects the module's flow through `TpAndroidUtils.collectWith`,
                    // and each value goes to `SuspendActionLambda` state 29 for the same module.
                    val action = SuspendActionLambda(29.toByte(), null, module)
                    flag = true
                    if (TpAndroidUtils.collectWith(flow, action, this) == suspended) unitResult = suspended
                }
                return unitResult
            }
            else -> {
                if (flag) {
                    if (flag) {
                        m89.z(result)
                    } else {
                        ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    m89.z(result)
                    val worker = input as TranslateOfflineMigrationWorker
                    flag = true
                    // The last state runs the worker's migration and returns `Unit` once it
                    // completes without suspending.
                    if (worker.runMigration(this) == suspended) unitResult = suspended
                }
                return unitResult
            }
        }
    }
}
