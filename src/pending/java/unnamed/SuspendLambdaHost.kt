/*
 * Runs many separate suspend lambda bodies from one continuation class, with caseIndex choosing
 * which body invokeSuspend executes. A caller goes through invoke, which calls create to build a
 * fresh instance carrying the same captured values (and, for some cases, the lambda's first
 * parameter in arg0), then starts it with invokeSuspend(Unit). Most bodies set invoked, call one
 * suspending function with this as the continuation and return COROUTINE_SUSPENDED if it parks;
 * the machinery later re-enters invokeSuspend with the result, and the invoked branch picks up
 * from there. Values needed after resumption are stashed in arg0 to arg2 before suspending,
 * because arg3 and arg4 are fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda
import android.content.Context
import unnamed.ml.IoDispatcher
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.yandex.quark.jni.interfaces.QuarkNative
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambda bodies merged into one class; [caseIndex] selects the body that runs.
 */
class SuspendLambdaHost : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in invokeSuspend, create and invoke; 0 to 18 each have a branch and any
     * other value takes the else branch. create passes it on unchanged, except in the else branch,
     * which always builds the copy with 19.
     */
    val caseIndex: Byte
    /**
     * In cases 0, 4, 5, 7, 10, 11, 12 and 13, create writes the lambda's first parameter here,
     * such as a CoroutineScope. Some bodies null it before suspending (4, 5, 7) so it is not held
     * while parked. Others overwrite it with state they read back on resumption (9 the mutex, 13
     * the scroll scope, 14 the tracker, 16 the host, 18 the owner).
     */
    var arg0: Any? = null
    /**
     * Holds a captured value, which cases 9, 13, 14 and 18 overwrite with resume state before
     * suspending (the feature set, the latest-delta ref, the analytics params and the request).
     */
    var arg1: Any? = null
    /**
     * Holds a captured value, which cases 9 and 18 overwrite with the registry and the event
     * before suspending, so the resumed branch reads them from here.
     */
    var arg2: Any? = null
    /**
     * arg3 and arg4 are read-only: only constructors set them, so they keep the captured values
     * through every suspension and are the slots that create copies in every case.
     */
    val arg3: Any?
    val arg4: Any?

    // True once the body has passed its suspension point; case 3 uses it as a plain flag instead.
    var invoked: Boolean = false

    /**
     * Fixes caseIndex at 15. The collected flow goes to arg0 and the four collector inputs go to
     * arg1 to arg4, the same order that branch 15 of create and invokeSuspend read them back.
     */
    constructor(
        flow: FlowSource,
        completion: Continuation<Any?>?,
        autoLogin: com.yandex.passport.internal.autologin.ui.j,
        host: AutoLoginUiHost,
        context: Context,
        properties: com.yandex.passport.internal.properties.g,
    ) : super(2, completion) {
        caseIndex = 15
        arg0 = flow
        arg1 = autoLogin
        arg2 = host
        arg3 = context
        arg4 = properties
    }

    /**
     * Fixes caseIndex at 11. The slot order differs from the parameter order (callback to arg2,
     * action to arg3), and branch 11 of create and invokeSuspend rely on it. arg0 stays null until
     * create stores the scope there.
     */
    constructor(
        events: EventFlow,
        action: ValueAction,
        callback: Function1<Any?, Any?>,
        sink: MutableSharedFlow<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 11
        arg1 = events
        arg3 = action
        arg2 = callback
        arg4 = sink
    }

    /**
     * Used by create for cases 9 and 18, which capture only two values. arg0 to arg2 start null
     * and are filled by the body just before it suspends.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, index: Byte) : super(2, completion) {
        caseIndex = index
        arg3 = third
        arg4 = fourth
    }

    /**
     * Used by create for cases 13, 14 and 16. The captures go in arg2 to arg4, leaving arg0 and
     * arg1 for the lambda parameter or for resume state.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        index: Byte,
    ) : super(2, completion) {
        caseIndex = index
        arg2 = second
        arg3 = third
        arg4 = fourth
    }

    /**
     * Fills arg1 to arg4 and leaves arg0 null. create uses it for the cases that then set arg0 to
     * the lambda parameter in an also block.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        index: Byte,
    ) : super(2, completion) {
        caseIndex = index
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
    }

    /**
     * Fills all five slots. create uses it where the body does not take the lambda parameter
     * (cases 1, 2, 6, 8, 17 and the else index 19).
     */
    constructor(
        zeroth: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        index: Byte,
    ) : super(2, completion) {
        caseIndex = index
        arg0 = zeroth
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
    }

    /**
     * Fixes caseIndex at 3. Here flag goes into invoked, where it does not mark a resumption:
     * branch 3 reads it to choose between applying the spec and resetting the view.
     */
    constructor(
        completion: Continuation<Any?>?,
        flag: Boolean,
        applier: ViewStateApplier,
        target: ViewStateTarget,
        spec: ViewStateSpec,
        view: View,
        listener: ViewStateListener,
    ) : super(2, completion) {
        caseIndex = 3
        invoked = flag
        arg0 = applier
        arg1 = target
        arg2 = spec
        arg3 = view
        arg4 = listener
    }

    /**
     * Dispatches on caseIndex. result is Unit on the first entry from invoke, or the value or
     * failure passed back on resumption. Each branch calls throwOnFailure before using it, so a
     * failed suspension is rethrown inside the body, where that body's own catch or cleanup can
     * react.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Whatever the branch yields is returned to the caller. COROUTINE_SUSPENDED means the body
        // is parked and will be re-entered with invoked set.
        return when (caseIndex.toInt()) {
            // Builds a view session, publishes it in holder.session and attaches it. Both a
            // throwing attach and any resumption clear holder.session again, so it is non-null
            // only while the attach is pending.
            0 -> {
                val holder = arg3 as ActiveSessionHolder
                val anchor = arg1 as ViewAnchor
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        // attach never yields a usable value: even a successful resumption ends in
                        // KotlinNothingValueException, and the catch below clears the session.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
                ResultChecks.throwOnFailure(result)
                val scope = arg0 as CoroutineScope
                val tracker = PairHolder(anchor.view)
                // The session and the tracker both wrap anchor.view, and the SessionCallback from
                // arg4 reaches the session only through the adapter.
                val session = ViewSession(anchor.view, SessionCallbackAdapter(arg4 as SessionCallback), tracker)
                // The tracking child coroutine is launched in the lambda's scope only when
                // DebugFlags.enabled is set. Otherwise the tracker is used only inside the
                // session.
                if (DebugFlags.enabled) {
                    CoroutineBuilders.launch(scope, null, 0, SessionTrackingBlock(holder, tracker, null, 2.toByte()), 3)
                }
                (arg2 as Function1<Any?, Any?>?)?.invoke(session)
                holder.session = session
                try {
                    // invoked must be set before attach, so that a resumption enters the cleanup
                    // branch above instead of building a second session.
                    invoked = true
                    anchor.attach(session, this)
                    // Returns COROUTINE_SUSPENDED whatever attach returned. This is why invoke
                    // treats case 0 as always suspended.
                    suspended
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            // Collects a snapshotFlow of the text value into a collector that drives the input
            // service. TextInputCleanup.release runs on every exit: normal completion, a failure
            // delivered on resumption, or an exception while setting up or collecting.
            1 -> {
                val textState = arg0 as TextFieldStateHolder
                // On resumption, success falls through to the release call at the end of the
                // branch. Failure releases and rethrows.
                if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        TextInputCleanup.release(textState)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val values = SnapshotFlows.snapshotFlow(TextValueBlock(arg1 as TextValueProvider, 5.toByte()))
                        val collector = TextValueCollector(
                            textState,
                            arg2 as TextInputServiceRef,
                            arg3 as TextImeOptions,
                            arg4 as TextFocusState,
                            2.toByte()
                        )
                        invoked = true
                        // Returning early here skips the trailing release. It runs on the later
                        // resumption instead, so the state is released once per run.
                        if (values.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextInputCleanup.release(textState)
                        throw e
                    }
                }
                TextInputCleanup.release(textState)
                unit
            }
            // Reports the selection end offset and asks the target to scroll the cursor rectangle
            // into view. On resumption it returns Unit.
            2 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = arg0 as BringIntoViewTarget
                    val value = arg1 as TextFieldValueState
                    val state = (arg2 as TextFieldStateHolder).delegate
                    val layout = (arg3 as TextLayoutHolder).value
                    val listener = arg4 as CursorOffsetListener
                    invoked = true
                    // The end of the selection is used, so for a range the caret side at its end
                    // decides what becomes visible.
                    val offset = TextRanges.end(value.selection)
                    listener.onOffset(offset)
                    // Picks the rectangle. An offset inside the text uses its own cursor rect. An
                    // offset at the end uses the previous character, so with text length 5 both
                    // offset 3 and offset 5 stay in range (cursorRect(3) and cursorRect(4)). Only
                    // offset 0 on empty text takes the fallback.
                    val rect: Rect = if (offset < layout.layoutInput.text.string.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        // Empty text: a one pixel wide rect as tall as the default text
                        val size = TextSizing.defaultTextSize(state.style, state.density, state.fontFamilyResolver)
                        // The default size is a packed Long. Its low 32 bits are read as an Int
                        // and used as the rectangle height.
                        Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (target.bringIntoView(rect, this) === suspended) suspended else unit
                }
            }
            // Never suspends. invoked carries the flag from the constructor: true applies the spec
            // to the view through the listener, false resets the view for the target.
            3 -> {
                val listener = arg4 as ViewStateListener
                val view = arg3 as View
                val spec = arg2 as ViewStateSpec
                val target = arg1 as ViewStateTarget
                ResultChecks.throwOnFailure(result)
                val applier = arg0 as ViewStateApplier
                if (invoked) {
                    applier.apply(target, spec, view, listener)
                } else {
                    applier.reset(target, view)
                }
                unit
            }
            // Loads an SVG on IoDispatcher and turns success or failure into an outcome, in the
            // manner of runCatching. The success path stores the drawable in cache.drawables under
            // the url and reports it with its source. The failure path goes to onError.
            4 -> {
                val callback = arg4 as ImageLoadCallback
                val cache = arg2 as SvgImageCache
                val url = arg3 as String
                val outcome: Any? = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as KeyValuePair?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = arg1 as SvgLoader
                    try {
                        val block = SvgLoadBlock(loader, cache, url, null, 10.toByte())
                        // The lambda parameter in arg0 is not read after this point, so it is
                        // cleared before suspending rather than kept while parked.
                        arg0 = null
                        invoked = true
                        val loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as KeyValuePair?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                if (outcome !is ResultFailure) {
                    val pair = outcome as KeyValuePair
                    val drawable = pair.first as PictureDrawable
                    val source = pair.second as ImageSource
                    cache.drawables.put(url, drawable)
                    callback.onSuccess(LoadedImage(drawable, source))
                }
                // A CancellationException is rethrown rather than reported, so cancelling the
                // coroutine is not delivered to the callback as a load error.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    if (error is CancellationException) {
                        throw error
                    }
                    callback.onError(ImageLoadException(StringJoins.wrap('\'', "Failed to load image with url='", url), error))
                }
                unit
            }
            // Starts a child coroutine in the lambda's scope that works on the flow from arg2 with
            // a shared AtomicReference. It then collects the flow from arg1 with a collector that
            // reads the same reference and passes values through the transform and action.
            5 -> {
                val scope = arg0 as CoroutineScope
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A new reference is made on each run and is shared only between the launched
                    // block and the collector below.
                    val reference = AtomicReference<Any?>()
                    CoroutineBuilders.launch(
                        scope,
                        null,
                        0,
                        LatestValueBlock(arg2 as FlowSource, scope, reference, null, 25.toByte()),
                        3
                    )
                    val source = arg1 as FlowSource
                    val collector = ReferenceCollector(reference, arg3 as ValueTransform, arg4 as ValueAction, 2.toByte())
                    // The scope has already been used for the launch, so arg0 is cleared before
                    // suspending on the collection.
                    arg0 = null
                    invoked = true
                    if (source.collect(collector, this) === suspended) suspended else unit
                }
            }
            // Builds a render request around the owner and executes it. Its result, or the value
            // delivered on resumption, is returned unchanged.
            6 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = arg0 as RenderOwner
                    // The final argument records only whether a Bitmap was supplied in arg4. The
                    // bitmap itself is not passed.
                    val request = RenderRequest(
                        owner,
                        (arg1 as RenderSettings).options,
                        0,
                        owner,
                        arg2 as RenderTarget,
                        arg3 as RenderCallback,
                        (arg4 as Bitmap?) != null
                    )
                    invoked = true
                    request.execute(owner, this)
                }
            }
            // Collects the model's update flow with a collector bound to the scope, renderer,
            // context and listener. The scope is cleared from arg0 before suspending. invoke
            // reports COROUTINE_SUSPENDED for this case.
            7 -> {
                val model = arg1 as ScreenModel
                val scope = arg0 as CoroutineScope
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val updates = model.state().updates
                    val collector = UpdateCollector(scope, model, arg2 as UpdateRenderer, arg3 as UpdateContext, arg4 as UpdateListener)
                    arg0 = null
                    invoked = true
                    if (updates.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The collected flow never completes normally
                CoroutineErrors.unreachable()
                null
            }
            // Runs BackgroundWorkBlock with the five captured values on IoDispatcher and yields
            // Unit once it completes.
            8 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = BackgroundWorkBlock(
                        arg0 as WorkOwner,
                        arg1 as WorkRequest,
                        arg2 as WorkResultSink,
                        arg3 as WorkSettings,
                        arg4 as String,
                        null,
                        2.toByte()
                    )
                    invoked = true
                    if (CoroutineBuilders.withContext(IoDispatcher.INSTANCE, block, this) === suspended) suspended else unit
                }
            }
            // Under the registry mutex, drops one reference for each feature in the captured set
            // and empties the set. Mutex, set and registry are stashed in arg0 to arg2 before lock
            // may suspend, and the resumed branch reads them back from there.
            9 -> {
                val registry: FeatureRegistry
                val features: LinkedHashSet<*>
                val mutex: Mutex
                if (invoked) {
                    registry = arg2 as FeatureRegistry
                    features = arg1 as LinkedHashSet<*>
                    mutex = arg0 as Mutex
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    registry = arg3 as FeatureRegistry
                    mutex = registry.mutex as Mutex
                    features = arg4 as LinkedHashSet<*>
                    arg0 = mutex
                    arg1 = features
                    arg2 = registry
                    invoked = true
                    // When lock returns without suspending, execution goes straight to the try
                    // block with the lock held.
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // Drop one reference per feature; the last one unregisters it natively
                    for (feature in features as LinkedHashSet<SupportedFeature>) {
                        val count = (registry.counts as LinkedHashMap<Any?, Any?>)[feature] as Int?
                        val intValue = count ?: 0
                        // A feature with no entry or a count of 0 is skipped. Otherwise the count
                        // drops by one; for example, 2 becomes 1 with no native call, and 1
                        // becomes 0 and removes the feature natively.
                        if (intValue > 0) {
                            (registry.counts as LinkedHashMap<Any?, Any?>)[feature] = intValue - 1
                            if (intValue == 1) {
                                ((registry.nativeHolder as NativeHandle).instance as QuarkNative).removeSupportedFeature(feature)
                            }
                        }
                    }
                    // Clearing the set means a later run with the same set finds nothing to
                    // release.
                    features.clear()
                } finally {
                    // The lock is released in finally, so a throwing native call still frees the
                    // mutex.
                    mutex.unlock(null)
                }
                unit
            }
            // Works like case 4, but caches the drawable in cache.storage.entries and always
            // reports ImageSource.NETWORK as the source. A CancellationException is rethrown;
            // other failures go to onError with the url in the message.
            10 -> {
                val callback = arg4 as ImageLoadCallback
                val cache = arg2 as ImageMemoryCache
                val url = arg3 as String
                val outcome: Any? = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        result as PictureDrawable?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = arg1 as SvgLoader
                    try {
                        val block = SvgLoadBlock(loader, cache, url, null, 25.toByte())
                        invoked = true
                        val loaded = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, block, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded as PictureDrawable?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                if (outcome !is ResultFailure) {
                    val drawable = outcome as PictureDrawable
                    cache.storage.entries.put(url, drawable)
                    callback.onSuccess(LoadedImage(drawable, ImageSource.NETWORK))
                }
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    if (error is CancellationException) {
                        throw error
                    }
                    callback.onError(ImageLoadException(StringJoins.wrap('\'', "Failed to load image with url='", url), error))
                }
                unit
            }
            // Collects events with collectLatest, passing each one to a handler built from the
            // scope, the action, the callback and the shared flow sink. It yields Unit when
            // collection ends.
            11 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg0 as CoroutineScope
                    val events = arg1 as EventFlow
                    val handler = EventHandlerBlock(scope, arg3 as ValueAction, arg2 as Function1<Any?, Any?>, arg4 as MutableSharedFlow<Any?>, null)
                    invoked = true
                    if (FlowOperators.collectLatest(events, handler, this) === suspended) suspended else unit
                }
            }
            // Calls the function in arg1 with a receiver that wraps the scope, the callback, a
            // second scope, that same function and the AtomicReference. Its result, or the value
            // delivered on resumption, is returned unchanged.
            12 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg0 as CoroutineScope
                    val receiver = ScopedReceiver(
                        scope,
                        arg2 as ScopeCallback,
                        arg3 as CoroutineScope,
                        arg1 as BinaryFunction,
                        arg4 as AtomicReference<*>
                    )
                    val body = arg1 as BinaryFunction
                    invoked = true
                    body.invoke(receiver, this)
                }
            }
            // Drives a drag scroll. The first entry scrolls by the latest delta projected on the
            // axis and stops if that delta is a stop. Otherwise it stashes the scroll scope and
            // the latest ref in arg0 and arg1 and awaits the next event. Each resumption records
            // the event, feeds the velocity trackers, merges one waiting event, scrolls again and
            // waits again, until a stop delta ends the body with Unit.
            13 -> {
                val logic = arg3 as ScrollLogic
                val latest = arg4 as MutableRef
                val session = arg2 as DragScrollSession
                val scope: ScrollScopeHandle
                var holder: MutableRef
                var value: Any?
                if (invoked) {
                    holder = arg1 as MutableRef
                    scope = arg0 as ScrollScopeHandle
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = arg0 as ScrollScopeHandle
                    val amount = logic.axisValue(logic.projectOnAxis((latest.value as DragDelta).offset))
                    val scrollLogic = session.logic as ScrollLogic
                    scrollLogic.handleConsumed(
                        scrollLogic.projectOnAxis(scope.scrollBy(1, scrollLogic.applyDirection(scrollLogic.axisOffset(amount))))
                    )
                    if ((latest.value as DragDelta).isStop) {
                        return unit
                    }
                    val events = session.events
                    arg0 = scope
                    arg1 = latest
                    invoked = true
                    // The awaited event becomes the new latest.value at the top of the loop, since
                    // holder and latest are the same ref.
                    value = CoroutineBuilders.coroutineScope(AwaitEventBlock(3.toByte(), null, events), this)
                    if (value === suspended) {
                        return suspended
                    }
                    holder = latest
                }
                while (true) {
                    holder.value = value
                    val delta = latest.value as DragDelta
                    val trackers = session.velocityTrackers as PairHolder
                    val time = delta.timeMillis
                    // The offset packs two floats. The upper 32 bits are the bit pattern of the
                    // first tracker's value and the lower 32 bits that of the second tracker's,
                    // both stamped with the delta's time.
                    val packed = delta.offset
                    (trackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((packed shr 32).toInt()), time)
                    (trackers.second as AxisVelocityTracker).addDataPoint(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    // Fold in an event that is already waiting so both are scrolled at once
                    val pending = DragScrollSession.pollEvent(session.events)
                    if (pending != null) {
                        val pendingTrackers = session.velocityTrackers as PairHolder
                        val pendingTime = pending.timeMillis
                        val pendingPacked = pending.offset
                        (pendingTrackers.first as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingPacked shr 32).toInt()), pendingTime)
                        (pendingTrackers.second as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingPacked and 0xffffffffL).toInt()), pendingTime)
                        // The polled event is added into the latest delta, so a single scrollBy
                        // covers both events.
                        latest.value = (latest.value as DragDelta).plus(pending)
                    }
                    val amount = logic.axisValue(logic.projectOnAxis((latest.value as DragDelta).offset))
                    val scrollLogic = session.logic as ScrollLogic
                    scrollLogic.handleConsumed(
                        scrollLogic.projectOnAxis(scope.scrollBy(1, scrollLogic.applyDirection(scrollLogic.axisOffset(amount))))
                    )
                    if ((latest.value as DragDelta).isStop) {
                        return unit
                    }
                    val events = session.events
                    arg0 = scope
                    arg1 = latest
                    invoked = true
                    value = CoroutineBuilders.coroutineScope(AwaitEventBlock(3.toByte(), null, events), this)
                    // On suspension the loop exits and COROUTINE_SUSPENDED is returned. The next
                    // resumption re-enters the invoked branch with the event.
                    if (value === suspended) {
                        break
                    }
                    holder = latest
                }
                suspended
            }
            // Builds an unmodifiable analytics map. First it gets params from tracker.b with arg3
            // and arg4, then suspends on idsProvider.a for the device ids, keeping the tracker and
            // params in arg0 and arg1 for the resumed path. Once the ids are available it
            // assembles nine key/value pairs.
            14 -> {
                val params: com.yandex.passport.common.analytics.a
                val value: Any?
                if (invoked) {
                    params = arg1 as com.yandex.passport.common.analytics.a
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = arg2 as com.yandex.passport.common.analytics.k
                    params = tracker.b(arg3 as String, arg4 as String)
                    val idsProvider = tracker.b
                    val timeout = com.yandex.passport.common.time.a.c(0, 5, 0, 11)
                    arg0 = tracker
                    arg1 = params
                    invoked = true
                    value = idsProvider.a(timeout, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val ids = value as com.yandex.passport.common.analytics.b
                val manufacturer = KeyValuePair("manufacturer", Build.MANUFACTURER)
                val model = KeyValuePair("model", Build.MODEL)
                val platform = KeyValuePair(
                    "app_platform",
                    String.format(Locale.US, "Android %s (%s)", Build.VERSION.RELEASE, Build.VERSION.CODENAME)
                )
                val amVersion = KeyValuePair("am_version_name", "7.56.1(756015244)")
                val appId = params.d
                val appIdPair = KeyValuePair("app_id", appId)
                val appVersion = params.e
                val appVersionPair = KeyValuePair("app_version_name", appVersion)
                // am_app is the app id followed by a space and the version, or the id alone when
                // the version is empty. For example, id x with version 2.0 gives "x 2.0".
                val amApp = if (!TextUtils.isEmpty(appVersion)) {
                    StringBuilder(appId).append(' ').append(appVersion).toString()
                } else {
                    appId
                }
                val amAppPair = KeyValuePair("am_app", amApp)
                val deviceId = KeyValuePair("deviceid", ids.a)
                val uuid = KeyValuePair("uuid", ids.b)
                val pairs = arrayOf(manufacturer, model, platform, amVersion, appIdPair, appVersionPair, amAppPair, deviceId, uuid)
                // The pairs are turned into a map, passed through MapUtils.prepare, and wrapped so
                // callers cannot modify the result.
                Collections.unmodifiableMap(MapUtils.prepare(PairMaps.mapOf(pairs)))
            }
            // Collects the flow in arg0 with a collector built from the four other captures and
            // yields Unit when the collection ends.
            15 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = arg0 as FlowSource
                    val collector = com.yandex.passport.internal.autologin.ui.g(
                        arg1 as com.yandex.passport.internal.autologin.ui.j,
                        arg2 as AutoLoginUiHost,
                        arg3 as Context,
                        arg4 as com.yandex.passport.internal.properties.g
                    )
                    invoked = true
                    if (flow.collect(collector, this) === suspended) suspended else unit
                }
            }
            // Resolves a host from method.c, loads the stored cookies for uid on the cookie
            // store's dispatcher, and returns the cookie for that host together with the host
            // after reporting the lookup. The host is kept in arg0 across the suspension.
            16 -> {
                val performer = arg3 as com.yandex.passport.internal.methods.performer.v
                val method = (arg2 as com.yandex.passport.internal.methods.o3).c
                val uid = arg4 as com.yandex.passport.common.core.l
                val host: String
                val value: Any?
                if (invoked) {
                    host = arg0 as String
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    var url = method.c as String?
                    if (StringChecks.isBlank(url)) {
                        url = null
                    }
                    val address: String?
                    if (url != null) {
                        if (!StringChecks.contains(url, "://", false)) {
                            url = "https://" + url
                        }
                        var parsed: com.yandex.passport.common.url.b? = com.yandex.passport.common.url.b(url)
                        // If the check on the string fails, the parsed value is discarded and the
                        // result is treated like a missing address.
                        if (!com.yandex.passport.common.url.b.m(url)) {
                            parsed = null
                        }
                        address = parsed?.a
                    } else {
                        address = null
                    }
                    val resolvedHost = if (address != null) com.yandex.passport.common.url.b.d(address) else null
                    // Any failure along the way (blank input, failed check or no host) ends in
                    // this exception, which carries the original method.c value.
                    if (resolvedHost == null) {
                        throw com.yandex.passport.api.exception.o(method.c as String?)
                    }
                    host = resolvedHost
                    val cookieStore = performer.a
                    arg0 = host
                    invoked = true
                    value = CoroutineBuilders.withContext(
                        (cookieStore.b as com.yandex.passport.common.coroutine.b).e,
                        com.yandex.passport.internal.database.auth_cookie.a(cookieStore, uid, null, 1.toByte()),
                        this
                    )
                    if (value === suspended) {
                        return suspended
                    }
                }
                val list = value as List<*>
                val cookie = com.yandex.passport.data.network.token.l.g(host, list)
                // If no cookie in the loaded list matches the host, the body fails with both the
                // uid and the host in the message. Nothing is reported.
                if (cookie == null) {
                    throw com.yandex.passport.api.exception.p(
                        "Cookie for uid " + com.yandex.passport.common.util.d.G(uid).b + " for host " + host + " not found."
                    )
                }
                val reporter = performer.c
                reporter.report(
                    com.yandex.passport.internal.report.b5.d,
                    com.yandex.passport.internal.report.c(uid.b),
                    com.yandex.passport.internal.report.f(12.toByte(), host)
                )
                // The result pairs the cookie's two parts with the resolved host.
                com.yandex.passport.common.core.b(cookie.a, cookie.b, host)
            }
            // Runs a use case with the track id and the captured strings, then sends any failure
            // to the view model's error outputs and any success to viewModel.j.a.l.
            17 -> {
                val viewModel = arg1 as com.yandex.passport.internal.ui.domik.username.b
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null track id posts a phone.not_confirmed error and ends with Unit without
                    // calling c.h(true) or running the use case.
                    if (arg0 as String? == null) {
                        viewModel.b.k(
                            com.yandex.passport.internal.ui.j(
                                "phone.not_confirmed",
                                com.yandex.passport.data.exceptions.j("Null trackId")
                            )
                        )
                        return unit
                    }
                    viewModel.c.h(true)
                    val useCase = viewModel.i
                    val account = arg2 as com.yandex.passport.common.core.h
                    val params = com.yandex.passport.internal.usecase.ui.o1(
                        account.c,
                        account.e,
                        arg0 as String,
                        arg3 as String,
                        arg4 as String
                    )
                    invoked = true
                    value = EventReporter.runUseCase(useCase, params, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The use case returns a ResultBox. Its value is either the success value or a
                // failure, and only one of the blocks below acts on it.
                val outcome = (value as ResultBox).value
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    if (com.yandex.passport.common.logger.LoggerHolder.logger.isEnabled()) {
                        com.yandex.passport.common.logger.LoggerHolder.log(null, 2, 8, "failed upgradePhonish " + error)
                    }
                    viewModel.c.k(false)
                    // Errors of type exception.h go to the router owner, which keeps an "unknown
                    // error" entry and forwards the error. Every other error becomes a
                    // phone.not_confirmed event.
                    if (error is com.yandex.passport.api.exception.h) {
                        val router = viewModel.j
                        val owner = router.a
                        owner.u = com.yandex.passport.internal.ui.j("unknown error", error)
                        owner.m.h(error)
                    } else {
                        viewModel.b.k(com.yandex.passport.internal.ui.j("phone.not_confirmed", error))
                    }
                }
                if (outcome !is ResultFailure) {
                    viewModel.j.a.l.h(outcome as com.yandex.passport.internal.ui.domik.u)
                }
                unit
            }
            // Runs a use case for the request's account, then for a success checks the account
            // type and replaces the account with owner.d.b(account, event.c(), true). The final
            // value, success or failure, is wrapped in a new ResultBox.
            18 -> {
                val request: com.yandex.passport.internal.usecase.a
                val owner: com.yandex.passport.internal.usecase.b
                val event: com.yandex.passport.internal.analytics.a
                val value: Any?
                if (invoked) {
                    event = arg2 as com.yandex.passport.internal.analytics.a
                    request = arg1 as com.yandex.passport.internal.usecase.a
                    owner = arg0 as com.yandex.passport.internal.usecase.b
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    request = arg3 as com.yandex.passport.internal.usecase.a
                    owner = arg4 as com.yandex.passport.internal.usecase.b
                    val useCase = owner.c
                    event = com.yandex.passport.internal.analytics.a.m
                    val params = com.yandex.passport.internal.usecase.s(request.a, 0L, request.b, 0, event)
                    // Owner, request and event are stashed in arg0 to arg2 because the resumed
                    // branch reads them from there.
                    arg0 = owner
                    arg1 = request
                    arg2 = event
                    invoked = true
                    value = EventReporter.runUseCase(useCase, params, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                var outcome = (value as ResultBox).value
                if (outcome !is ResultFailure) {
                    val account = outcome as com.yandex.passport.common.core.h
                    // An empty request.c means no type restriction. Otherwise it lists the allowed
                    // types, and an account whose type is not listed throws instead of returning a
                    // failure.
                    if (!request.c.isEmpty()) {
                        val allowedTypes = request.c
                        if (!allowedTypes.contains(account.o)) {
                            throw com.yandex.passport.common.exception.a("Invalid token. Wrong account type: " + account.o)
                        }
                    }
                    outcome = owner.d.b(account, event.c(), true)
                }
                ResultBox(outcome)
            }
            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = arg0 as ContextTask
                    val context = arg1 as Context
                    val config = arg2 as ContextTaskConfig
                    val input = arg3 as ContextTaskInput
                    val listener = arg4 as ContextTaskListener
                    invoked = true
                    if (task.run(context, config, input, listener, this) === suspended) suspended else unit
                }
            }
        }
    }

    /**
     * Creates a new instance for one run from this one's captured slots. For cases 0, 4, 5, 7, 10,
     * 11, 12 and 13, value is stored in arg0. For the other cases value is ignored. Cases 9 and 18
     * copy only arg3 and arg4, and cases 13, 14 and 16 copy only arg2 to arg4, so resume state
     * stashed in the lower slots is never carried over.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex.toInt()) {
            0 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 0.toByte()).also { it.arg0 = value }
            1 -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 1.toByte())
            2 -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 2.toByte())
            // Copies the current invoked flag, because for case 3 that flag is the apply-or-reset
            // choice and not a run marker.
            3 -> SuspendLambdaHost(
                completion,
                invoked,
                arg0 as ViewStateApplier,
                arg1 as ViewStateTarget,
                arg2 as ViewStateSpec,
                arg3 as View,
                arg4 as ViewStateListener
            )
            4 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 4.toByte()).also { it.arg0 = value }
            5 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 5.toByte()).also { it.arg0 = value }
            6 -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 6.toByte())
            7 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 7.toByte()).also { it.arg0 = value }
            8 -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 8.toByte())
            9 -> SuspendLambdaHost(arg3, arg4, completion, 9.toByte())
            10 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 10.toByte()).also { it.arg0 = value }
            11 -> SuspendLambdaHost(
                arg1 as EventFlow,
                arg3 as ValueAction,
                arg2 as Function1<Any?, Any?>,
                arg4 as MutableSharedFlow<Any?>,
                completion
            ).also { it.arg0 = value }
            12 -> SuspendLambdaHost(arg1, arg2, arg3, arg4, completion, 12.toByte()).also { it.arg0 = value }
            13 -> SuspendLambdaHost(arg2, arg3, arg4, completion, 13.toByte()).also { it.arg0 = value }
            14 -> SuspendLambdaHost(arg2, arg3, arg4, completion, 14.toByte())
            15 -> SuspendLambdaHost(
                arg0 as FlowSource,
                completion,
                arg1 as com.yandex.passport.internal.autologin.ui.j,
                arg2 as AutoLoginUiHost,
                arg3 as Context,
                arg4 as com.yandex.passport.internal.properties.g
            )
            16 -> SuspendLambdaHost(arg2, arg3, arg4, completion, 16.toByte())
            17 -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 17.toByte())
            // The else branch builds index 19, so any caseIndex without a branch here becomes 19
            // in the new instance.
            18 -> SuspendLambdaHost(arg3, arg4, completion, 18.toByte())
            else -> SuspendLambdaHost(arg0, arg1, arg2, arg3, arg4, completion, 19.toByte())
        }
    }

    /**
     * Starts one run. It creates a new instance with the first argument as the parameter and the
     * second as the completion, then runs its body once with Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // The cast to Continuation fails if the second argument is not one.
        val lambda = create(first, second as Continuation<*>) as SuspendLambdaHost
        return when (caseIndex.toInt()) {
            // These bodies never complete, so the caller always sees a suspension
            0, 7 -> {
                lambda.invokeSuspend(unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            // Case 3 never suspends, so invoke returns Unit after applying or resetting the view.
            3 -> {
                lambda.invokeSuspend(unit)
                unit
            }
            else -> lambda.invokeSuspend(unit)
        }
    }
}
