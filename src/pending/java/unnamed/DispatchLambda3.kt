/*
 * Packs twenty-nine small callbacks into one function object: two captured values and a flag byte
 * pick which branch of invoke runs when the callback is called with its single argument. Each
 * branch casts first, second and the argument to the types it expects, so a flag paired with the
 * wrong captured values fails with a ClassCastException at call time. The branches cover view
 * padding and navigation, grid span measurement, layout placement, graphics-layer zoom, semantics,
 * text selection, observer tracking, coroutine and future completion, network pinger setup, log
 * trimming and list item emission. Most branches return Unit; a few return a disposer, a list, a
 * measured item, a packed offset, a startup result, null or a view.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.semantics.AccessibilityAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.yandex.quark.antirobot.DeviceValidationToken
import ru.yandex.translate.ui.activities.NewYearActivity
import ru.yandex.translate.ui.widgets.MonitoringEditText
import java.util.concurrent.CompletableFuture
import unnamed.quarkpinger.QuarkInitializer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.gestures.Orientation

/**
 * Holds the captured pair and the branch selector; flags is read through toInt on each call, and
 * any value without its own branch, including negative bytes, falls to the last branch, which
 * emits account items.
 */
class DispatchLambda3(val first: Any?,
                      val second: Any?,
                      val flags: Byte) : (Any?) -> Any? {

    /**
     * Builds the text-selection callback: owner and selection become first and second, and flag 13
     * routes invoke to the branch that selects the whole laid-out text.
     */
    constructor(handler: SelectionHandler, owner: SelectionOwner, selection: Selection2) : this(owner, selection, 13)

    override operator fun invoke(p: Any?): Any? {
        when (flags.toInt()) {
            0 -> {
                val host = first as CallbackHost
                val task = second as DelayedTask
                // Cancels a previously posted task on the host's handler; removing a task that is
                // not queued does nothing.
                host.handler.removeCallbacks(task)
                return Unit
            }

            1 -> {
                val registry = first as ObserverRegistry
                val observer = second as Observer
                // Registers the observer and marks the registry active, then returns a disposer
                // built from the same registry and observer with flag 1, so the caller holds what
                // undoes this registration.
                registry.observers.add(observer)
                registry.active.value = true
                return DisposeLambda(registry, observer, 1)
            }

            2 -> {
                val view: View = first as MonitoringEditText
                val insets = second as EditTextInsets
                val booleanValue = p as Boolean
                val layoutParams = view.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                // The argument picks the fourth padding argument: when true it is the same side
                // padding used elsewhere, and when false it widens to leave room for the action
                // area.
                if (booleanValue) {
                    val m = insets.sidePadding()
                    val m1 = insets.sidePadding()
                    val l = insets.bottomPadding()
                    val m2 = insets.sidePadding()
                    ViewPaddings.setPaddings(view, m, m1, m2, l)
                } else {
                    val intValue = insets.actionWidth.value.toInt()
                    val i1 = insets.actionSpacing.value.toInt() + intValue
                    val m = insets.sidePadding()
                    val m1 = insets.sidePadding()
                    val l = insets.bottomPadding()
                    // Action width plus spacing plus end inset, so width 24, spacing 8 and inset
                    // 16 give 48.
                    val i2 = insets.endInset.value.toInt() + i1
                    ViewPaddings.setPaddings(view, m, m1, i2, l)
                }
                // Re-sets the layout params so the view lays out again with its new padding.
                view.layoutParams = layoutParams
                return Unit
            }

            3 -> {
                val picker = first as ThemePicker
                val selection = second as ThemeSelection
                val item = p as ThemeItem
                // The picker is configured before the selection changes.
                ThemePicker.configure(picker)
                selection.select(item)
                return Unit
            }

            4 -> {
                val provider = first as SpanLayoutProvider
                val helper = second as GridMeasureHelper
                // Turns a line index into one (itemIndex, constraints) pair per span, with
                // consecutive item indexes and slot starts advanced by each span; for
                // firstItemIndex 5 and spans 2, 1, 3 the pairs start at slots 0, 2 and 3 for items
                // 5, 6 and 7.
                val config = provider.lineConfiguration(p as Int)
                var index = config.firstItemIndex
                val spans = config.spans
                val list = ArrayList<Pair<Any?, Any?>>(spans.size)
                val size = spans.size
                var startSlot = 0
                for (i in 0 until size) {
                    val span = (spans[i] as ItemSpan).value.toInt()
                    val constraints = ChildConstraints(helper.childConstraints(startSlot, span))
                    list.add(Pair(index, constraints))
                    index++
                    startSlot += span
                }
                return list
            }

            5 -> {
                val helper = first as GridMeasureHelper
                val policy = second as MeasurePolicyImpl
                val intValue = p as Int
                val provider = helper.spanLayoutProvider as SpanLayoutProvider
                val slotsPerLine = provider.slotsPerLine
                val span = provider.spanOf(intValue)
                // Measures a single item with constraints that start at slot 0 and cover the
                // item's span, using the policy's spacing.
                return policy.measureItem(intValue, helper.childConstraints(0, span), 0, span, policy.spacing)
            }

            6 -> {
                val tracker = first as HeightTracker
                val holder = second as IntValueHolder
                val diff = tracker.total.current() - holder.current()
                // Remaining height never goes below zero: total 300 and held 120 give 180, while
                // held 400 gives 0; the result is masked into the low 32 bits of the packed value,
                // leaving the high half zero.
                val clamped = if (diff >= 0) diff else 0
                return PackedOffset(clamped.toLong() and 0xffffffffL)
            }

            7 -> {
                val view = first as WebView
                val controller = second as MainScreenController
                // Back goes to the page history first and only reaches the controller's navigator
                // when the web view has nothing to go back to.
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    controller.navigator.navigateBack()
                }
                return Unit
            }

            8 -> {
                val list = first as List<*>
                val policy = second as ContentMeasurePolicy
                val scope = p as PlacementContext
                // Pairs each placeable with its offset provider; if zipOrNull yields null nothing
                // is placed, and an item whose provider is null is placed at packed offset 0.
                val pairs = PairLists.zipOrNull(list, policy.offsets)
                if (pairs != null) {
                    val size = pairs.size
                    for (i in 0 until size) {
                        val pair = pairs[i] as Pair<Any?, Any?>
                        val placeable = pair.first as LayoutScope
                        val offset = pair.second as Function0<*>?
                        PlacementContext.placeAtOffset(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                    }
                }
                return Unit
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?) -> Any?
                val config = second as ConfigState
                // Forwards the snapshot, wrapped with the config's source, to the captured
                // callback.
                callback.invoke(ConfigUpdate(p as ConfigSnapshot, config.source))
                return Unit
            }

            10 -> {
                val scope = first as CoroutineScope3
                val source = second as RefreshSource
                // Launches a refresh coroutine in the given scope with a task that holds the
                // source.
                CoroutineLaunch.launch(scope, null, 0, RefreshTask(source, null, 0), 3)
                return Unit
            }

            11 -> {
                val zoom = first as ZoomState
                val animation = second as AnimationController
                val layer = p as LayerScope
                val g = (zoom.bounds.extent as RandomSource).floatValue()
                val intBitsToFloat = java.lang.Float.intBitsToFloat((layer.size and 0xffffffffL).toInt())
                // Pivot y is (g + h) / h where h is the low 32 bits of layer.size read as a float,
                // e.g. g 50 and h 200 give 1.25; the NaN and zero checks keep the division
                // defined, and otherwise the layer is left untouched.
                if (!g.isNaN() && !intBitsToFloat.isNaN() && intBitsToFloat != 0.0f) {
                    // Scale on both axes follows the animation's current value.
                    val floatValue = (animation.currentValue() as Number).toFloat()
                    layer.updateScaleX(ZoomMath.scaleXFor(layer, floatValue))
                    layer.updateScaleY(ZoomMath.scaleYFor(layer, floatValue))
                    layer.updatePivot(Pivots.packPivot(0.5f, (g + intBitsToFloat) / intBitsToFloat))
                }
                return Unit
            }

            12 -> {
                val label = first as String
                val onClick = second as Function0<*>
                val receiver = p as SemanticsPropertyReceiver
                SemanticsSetters.setPriority(receiver, 1.0f)
                SemanticsSetters.setLabel(receiver, label)
                // Exposes a labelled click action for accessibility services; activating it
                // invokes onClick through the ClickLambda wrapper.
                val action = ClickLambda(onClick, 11)
                receiver.set(SemanticsKeys.CLICK, AccessibilityAction(null, action))
                return Unit
            }

            13 -> {
                val owner = first as SelectionOwner
                val selection = second as Selection2
                val layout = p as TextLayout
                // Selects from offset 0 to the full source text length of the new layout, so each
                // layout update reselects the entire text.
                SelectionHandler.updateSelection(owner, selection, layout, 0, layout.input.text.source.value.length)
                return Unit
            }

            14 -> {
                val tracker = first as ObserverTracker
                val observer = second as TrackedObserver
                // Only queues the pair; the tracker's maps are not touched here.
                tracker.pendingEntries.add(PendingEntry(p, observer))
                return Unit
            }

            15 -> {
                val keys = first as Set<*>
                val tracker = second as ObserverTracker
                // Keys outside the changed set are ignored, and a key may map to one observer or
                // to an ObserverSet; either way the observers land in invalidated.
                if (keys.contains(p)) {
                    val scopeMap = tracker.scopeMap
                    val invalidated = tracker.invalidated
                    val found = scopeMap.get(p)
                    if (found != null) {
                        if (found is ObserverSet) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // Metadata holds one control byte per slot, eight per long word, and
                            // the final word is not scanned, so lastIndex is size minus 2.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // Walks the metadata words; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    var word = metadata[group]
                                    // Both constants are the same value with each byte's top bit
                                    // set; the test is false only when every byte has its top bit
                                    // set and its lowest bit clear, so such words are skipped
                                    // without a per-slot scan.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // Gives 8 for each word before lastIndex and 7 for
                                        // lastIndex itself, since group - lastIndex is 0 only
                                        // there and its inverse then has the sign bit; with
                                        // lastIndex 2, groups 0 and 1 scan 8 slots and group 2
                                        // scans 7.
                                        val slots = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            if ((0xffL and word) < 128L) {
                                                invalidated.add(elements[(group shl 3) + slot] as TrackedObserver)
                                            }
                                            word = word shr 8
                                        }
                                        // A short word is the last one, so the scan ends right
                                        // after it.
                                        if (slots != 8) {
                                            return Unit
                                        }
                                    }
                                    if (group == lastIndex) {
                                        return Unit
                                    }
                                    group++
                                }
                            }
                        } else {
                            invalidated.add(found as TrackedObserver)
                        }
                    }
                }
                return Unit
            }

            16 -> {
                val job: CancellableJob = first as ErrorReportingJob
                val call = second as PendingCall
                val result = p as CallResult
                // Cancels the job before resuming the wrapped call with the result.
                job.cancel(null)
                (call as WrappedCall).resume(result)
                return Unit
            }

            17 -> {
                val activity = first as NewYearActivity
                val view = second as WebView
                val booleanValue = p as Boolean
                NewYearActivity.DEFAULT_VALUE
                // Only when the flag is false is the web view shown and the loading view hidden,
                // both over 500 ms.
                if (!booleanValue) {
                    ViewAnimations.show(view, 500L)
                    ViewAnimations.hide(activity.loadingView, 500L, null)
                }
                return Unit
            }

            18 -> {
                val node = first as OffsetNode
                val placeable = second as LayoutScope
                val scope = p as PlacementContext
                val rtlAware = node.rtlAware
                val x = node.x
                // rtlAware chooses relative placement, which mirrors x in right-to-left layouts;
                // both coordinates go through roundToPx first.
                if (rtlAware) {
                    PlacementContext.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }

            19 -> {
                val node = first as LambdaOffsetNode
                val placeable = second as LayoutScope
                val scope = p as PlacementContext
                // The offset lambda returns x in the high 32 bits and y in the low 32 bits, so
                // packed 0x0000000A00000014 places at x 10, y 20.
                val packed = (node.offset.invoke(scope) as PackedOffset).packedValue
                if (node.rtlAware) {
                    PlacementContext.placeRelativeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                } else {
                    PlacementContext.placeWithLayer(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }

            20 -> {
                val actions = first as PhraseCardActions
                val sink = second as ActionSink
                val event = p as PhraseEvent
                // OpenPhrase opens the phrase through the router tagged phrase_of_the_day,
                // ShowMessage sends a navigation request to the sink, and any other event type
                // throws.
                if (event is OpenPhrase) {
                    actions.router.open(event.phrase, "phrase_of_the_day")
                } else {
                    if (event !is ShowMessage) {
                        throw NoWhenBranchMatchedException()
                    }
                    sink.invoke(NavigationRequest(event.target))
                }
                return Unit
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val future = first as CompletableFuture<Any?>
                val task = second as RequestTask
                val result = p as Outcome
                // The token is stored only for a Success carrying a non-null value, yet the future
                // completes with Success(Unit) for every outcome, failures included.
                val success: Success? = if (result is Success) result else null
                if (success != null) {
                    val token = success.value
                    if (token != null) {
                        task.tokenHolder.setToken((token as DeviceValidationToken).unbox_impl())
                    }
                }
                future.complete(Success(Unit))
                return Unit
            }

            22 -> {
                val initializer = first as QuarkInitializer
                val startupLogger = second as Logger3
                val scope = p as CoroutineScope3
                PingerConfig.DEFAULT_CODE
                val config = initializer.config
                val timeout = Durations.millis(10000L)
                val url = config.pinger.url
                val error: ConfigError?
                if (timeout.millis / 1000L < 1L) {
                    error = ConfigError(1, "timeout must be at least one second")
                } else if (url.isBlank()) {
                    error = ConfigError(2, "url must not be blank")
                } else {
                    var parsed: ParsedUrl? = null
                    try {
                        val builder = UrlBuilder()
                        builder.parse(null, url)
                        parsed = builder.build()
                    } catch (e: IllegalArgumentException) {
                    }
                    // A parse exception leaves parsed null, which becomes the invalid-url error
                    // here.
                    error = if (parsed == null) ConfigError(2, "url must be a valid HTTP or HTTPS URL") else null
                }
                val outcome: Outcome = if (error != null) Failure(error) else Success(PingerConfig(timeout, url))
                if (outcome is Success) {
                    val pingerConfig = outcome.value as PingerConfig
                    val dbContext: DbContext
                    // With pinning enabled the client builder is secured with a trust manager and
                    // socket factory built from the application context; otherwise a plain builder
                    // is used, and both share the validated url and timeout.
                    if (initializer.pinning.enabled) {
                        val context = initializer.context
                        val builder = ClientBuilder()
                        val trustManager = Certificates.trustManager(context.applicationContext.applicationContext)
                        builder.secure(Certificates.socketFactory(trustManager), trustManager)
                        dbContext = DbContext(pingerConfig.url, pingerConfig.timeout, builder)
                    } else {
                        val builder = ClientBuilder()
                        dbContext = DbContext(pingerConfig.url, pingerConfig.timeout, builder)
                    }
                    return StartupResult(scope, dbContext, startupLogger)
                } else if (outcome is Failure) {
                    // An invalid config is logged and the branch returns null instead of a startup
                    // result.
                    Logger6.error("Invalid network pinger config: " + (outcome.error as ConfigError).message)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return null
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val map = first as LinkedHashMap<String, String>
                val stack = p as String
                // Stores the stack under the -stack key, capped at 7000 characters: a
                // 9000-character stack keeps its first 7000 plus the cut marker, while one of 7000
                // or fewer is stored whole, replacing any earlier value.
                map["-stack"] = if (stack.length > 7000) stack.take(7000) + "...(cut)" else stack
                return Unit
            }

            24 -> {
                val onEnabled = first as Function0<*>
                val state = second as BooleanSetter
                val status = p as ToggleStatus
                // The setter mirrors the status on every call, but onEnabled runs only when the
                // status is enabled.
                state.value = status.isEnabled()
                if (status.isEnabled()) {
                    onEnabled.invoke()
                }
                return Unit
            }

            25 -> {
                val host = first as OcrScreenHost
                val picture2Text = host.picture2Text
                val bundle = second as Bundle?
                val activity = host.activity
                var intent: Intent? = activity.intent
                // A non-null saved bundle means the screen is being restored, so the activity's
                // intent is not replayed.
                if (bundle != null) {
                    intent = null
                }
                // Intents with an action other than TR_OCR reach the controller before inflation,
                // while a TR_OCR intent is delivered only after rootView is set; the inflated view
                // is the branch result.
                if (intent != null && intent.action != "ru.yandex.translate.TR_OCR") {
                    picture2Text.controller().onNewIntent(intent)
                }
                val view = activity.layoutInflater.inflate(2131559435, null, false)
                host.rootView = view
                if (intent != null && intent.action == "ru.yandex.translate.TR_OCR") {
                    picture2Text.controller().onNewIntent(intent)
                }
                return view
            }

            26 -> {
                val holder = first as TransitionHolder
                val previous = second as ScreenState
                val current = p as ScreenState
                val transition = StateTransition(previous, current)
                // Publishes the previous and current screen states as one transition value.
                holder.transition.value = transition
                return Unit
            }

            27 -> {
                val state = first as ConnectionState
                val listener = (second as CompletionHandler).invoke(p as CallContext) as Listener2
                // The handler builds the listener from the call context; a pending error is
                // cleared before onError so it is delivered once, and with none the listener
                // completes with SentinelValue.FIRST.
                val pendingError = state.pendingError
                if (pendingError == null) {
                    listener.onComplete(SentinelValue.FIRST)
                } else {
                    state.pendingError = null
                    listener.onError(pendingError)
                }
                return Unit
            }

            28 -> {
                val dispatcher = first as ScrollDispatcher
                val config = second as ScrollConfig
                val event = p as ScrollEvent
                // Reversed events flip the sign, and one component of the delta is zeroed, chosen
                // by whether the axis is horizontal, before dispatching with source 1.
                val sign = if (event.reversed) -1.0f else 1.0f
                val delta = event.delta
                dispatcher.dispatch(1, Offsets.times(sign, if (config.axis == Orientation.Horizontal) Offsets.withComponent(delta, 0.0f, 1) else Offsets.withComponent(delta, 0.0f, 2)))
                return Unit
            }

            else -> {
                val accounts: Iterable<*> = first as AccountList
                @Suppress("UNCHECKED_CAST")
                val content = second as (Any?) -> Any?
                val scope = p as ItemListScope
                // Emits one list item per account entry, keyed by its id, whose content wraps the
                // entry and the shared content lambda.
                for (item in accounts) {
                    val entry = item as ParcelableEntry
                    val key = entry.id
                    val itemContent = EntryItemLambda(entry, content, 10)
                    ItemListScope.item(scope, key, composableLambdaInstance(-2007673064, true, itemContent), 2)
                }
                return Unit
            }
        }
    }
}
