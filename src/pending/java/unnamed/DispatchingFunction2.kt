/*
 * Implements one callable object whose invoke runs a different, unrelated body depending on the
 * kind byte fixed at construction. Each body casts the single argument to the type that kind
 * expects, and uses the bound receiver from FunctionReferenceImpl as its target. Kinds 1 to 3
 * compute DisplayMetrics from a Context, and kind 6 handles a key event and reports whether it was
 * consumed. Most other kinds forward the argument to the receiver and return Unit, and any kind
 * outside 0 to 20 converts a string. The name and signature passed to the superclass only describe
 * the reference, and invoke never calls through them.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow

class DispatchingFunction2 : kotlin.jvm.internal.FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chosen once per instance; a kind that does not fit the bound receiver or the argument fails
     * in invoke's casts, not at construction.
     */
    val kind: Byte

    /**
     * General form: boundReceiver becomes the receiver that the receiver-using branches cast,
     * while arity, owner, name, signature and flags are only handed to the superclass.
     */
    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, kind: Byte) :
        super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Binds to the display metrics calculation that matches the kind
    constructor(kind: Byte) : super(
        1,
        DisplayMetricsProvider.INSTANCE,
        DisplayMetricsProvider::class.java,
        when (kind.toInt()) {
            // Kinds 2 and 3 name the SDK 30 and SDK 17 calculations, and every other kind, kind 1
            // included, names the SDK 34 one; this matches how invoke's branches 1, 2 and 3 obtain
            // density.
            2 -> "calcDisplayMetricsSdk30"
            3 -> "calcDisplayMetricsSdk17"
            else -> "calcDisplayMetricsSdk34"
        },
        when (kind.toInt()) {
            // Each descriptor takes a Context, returns DisplayMetrics and must name the same
            // method as the branch above, so both when blocks have to be edited together.
            2 -> "calcDisplayMetricsSdk30(Landroid/content/Context;)Landroid/util/DisplayMetrics;"
            3 -> "calcDisplayMetricsSdk17(Landroid/content/Context;)Landroid/util/DisplayMetrics;"
            else -> "calcDisplayMetricsSdk34(Landroid/content/Context;)Landroid/util/DisplayMetrics;"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * Results are DisplayMetrics for kinds 1 to 3, a Boolean for kind 6, null after a ThrowHelper
     * call, the converter's result for unknown kinds, and Unit otherwise.
     */
    public override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val event = p1 as ListenerEvent
                val listeners = (receiver as ListenerGroup).listeners
                // Size is read once before the loop, so listeners appended while dispatching are
                // not called in this pass; each listener is cast to a one-argument function and
                // given the same event.
                val size = listeners.size
                var i = 0
                while (i < size) {
                    val listener = listeners[i]
                    i++
                    (listener as Function1<Any?, Any?>).invoke(event)
                }
                return Unit
            }
            1 -> {
                val context = p1 as Context
                // If the window service is missing, ThrowHelper reports it, and the following
                // return null only runs if that helper returns.
                val systemService = context.getSystemService("window")
                if (systemService == null) {
                    ThrowHelper.nullPointer("null cannot be cast to non-null type android.view.WindowManager")
                    return null
                }
                // Width, height and density all come from the current window metrics, so the size
                // is the window's bounds rather than the whole display's.
                val currentWindowMetrics = (systemService as WindowManager).currentWindowMetrics
                val bounds = currentWindowMetrics.bounds
                val metrics = DisplayMetrics()
                metrics.widthPixels = bounds.width()
                metrics.heightPixels = bounds.height()
                metrics.density = currentWindowMetrics.density
                return metrics
            }
            2 -> {
                val context = p1 as Context
                val systemService = context.getSystemService("window")
                if (systemService == null) {
                    ThrowHelper.nullPointer("null cannot be cast to non-null type android.view.WindowManager")
                    return null
                }
                val bounds = (systemService as WindowManager).currentWindowMetrics.bounds
                val metrics = DisplayMetrics()
                metrics.widthPixels = bounds.width()
                metrics.heightPixels = bounds.height()
                // Density follows the usual dpi-to-scale rule: a densityDpi of 440 gives 440 / 160
                // = 2.75.
                metrics.density = context.resources.configuration.densityDpi / 160.0f
                return metrics
            }
            3 -> {
                val context = p1 as Context
                val systemService = context.getSystemService("display")
                if (systemService == null) {
                    ThrowHelper.nullPointer("null cannot be cast to non-null type android.hardware.display.DisplayManager")
                    return null
                }
                // Display 0 is the default display, and getMetrics fills the freshly created
                // object in place.
                val display = (systemService as DisplayManager).getDisplay(0)
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                return metrics
            }
            4 -> {
                val packed = (p1 as jla).a
                val node = receiver as OffsetNode
                // Nothing is launched when the node has no offset handler; otherwise the packed
                // value from the argument goes both to the callback and to the task launched in
                // the node's scope.
                val handler = NodeLocator.find(node, OffsetHandlerKey.INSTANCE) as OffsetHandler?
                if (handler != null) {
                    val callback = OffsetCallback(node, packed)
                    Launchers.launch(node.scope(), null, 0, OffsetLaunchTask(node, packed, handler, callback, null), 3)
                }
                return Unit
            }
            5 -> {
                val listener = p1 as Function1<Any?, Any?>
                (receiver as ListenerHost).registry.register(listener)
                return Unit
            }
            6 -> {
                val event = (p1 as KeyInput).event
                val handler = receiver as KeyInputHandler
                val selectionState = handler.selectionState
                val editable = handler.editable
                var consumed = true
                // Only typed events reach the key combiner, which may yield no code point. A code
                // point is turned into text with appendCodePoint, so 0x41 becomes "A" while
                // 0x1F600 becomes a two-char surrogate pair.
                val codePoint = if (KeyEvents.isTypedEvent(event)) handler.keyCombiner.consume(event) else null
                val commit = if (codePoint != null) {
                    val text = StringBuilder().appendCodePoint(codePoint).toString()
                    TextCommit(text, 1)
                } else {
                    null
                }
                // A typed character on non-editable input is reported unconsumed instead of
                // applied; when it is applied, the cached selection position is cleared because
                // the text has changed.
                if (commit != null) {
                    if (editable) {
                        handler.apply(Collections.singletonList(commit))
                        selectionState.cachedPosition = null
                    } else {
                        consumed = false
                    }
                } else if (KeyEventTypes.typeOf(event) == 2) {
                    val action = KeyBindings.platform.commandFor(event)
                    // Text-editing actions only run on editable input
                    if (action != null && (!action.editsText || editable)) {
                        // The holder starts true and is passed into the action lambda, which can
                        // clear it, so the action itself decides the returned consumed flag.
                        val handled = BooleanHolder()
                        handled.value = true
                        val applier = KeyActionLambda(action, handler, handled, 1.toByte())
                        val value = handler.value
                        val offsetMap = handler.offsetMapping
                        val layout = handler.layoutHolder.layoutResult()
                        val selection = PreparedSelection(value, offsetMap, layout, selectionState)
                        applier.invoke(selection)
                        // onValueChange fires only when the action changed the selection or the
                        // text, but the undo snapshot flag below is set after every action that
                        // ran, even one that changed nothing.
                        val sameRange = TextRanges.areEqual(selection.selection, value.selection)
                        val text = selection.text
                        if (!sameRange || text != value.text) {
                            handler.onValueChange.invoke(EditorValue.copyWith(value, text, selection.selection, 4))
                        }
                        handler.undoTracker.forceSnapshot = true
                        consumed = handled.value
                    } else {
                        consumed = false
                    }
                } else {
                    consumed = false
                }
                return consumed
            }
            // Kinds 7 and 8 run the same body: the argument is narrowed to a Long and applied as
            // the controller's time, and no actions run.
            7 -> {
                val longValue = (p1 as Number).toLong()
                (receiver as TickerController).applyTime(longValue)
                return Unit
            }
            8 -> {
                val longValue = (p1 as Number).toLong()
                (receiver as TickerController).applyTime(longValue)
                return Unit
            }
            // Kind 9 runs the primary actions without applying a time, while kinds 10 and 11 apply
            // the time first and then run the secondary or primary actions. Actions run only while
            // the controller has a view.
            9 -> {
                (p1 as Number).toLong()
                val controller = receiver as TickerController
                val view = controller.view
                if (view != null) {
                    ActionRunner.runActions(controller.actionTarget, view, view.expressionResolver, controller.primaryActions)
                }
                return Unit
            }
            10 -> {
                val longValue = (p1 as Number).toLong()
                val controller = receiver as TickerController
                controller.applyTime(longValue)
                val view = controller.view
                if (view != null) {
                    ActionRunner.runActions(controller.actionTarget, view, view.expressionResolver, controller.secondaryActions)
                }
                return Unit
            }
            11 -> {
                val longValue = (p1 as Number).toLong()
                val controller = receiver as TickerController
                controller.applyTime(longValue)
                val view = controller.view
                if (view != null) {
                    ActionRunner.runActions(controller.actionTarget, view, view.expressionResolver, controller.primaryActions)
                }
                return Unit
            }
            12 -> {
                val event = p1 as ItemEvent
                val navigator = receiver as ItemNavigator
                // Opens the event's item with fixed options, two empty strings and
                // OpenSource.OTHER, whatever the event carries besides the item.
                navigator.open(null, event.item, OpenOptions(false, true), "", "", OpenSource.OTHER)
                return Unit
            }
            13 -> {
                val selection = p1 as ModeSelection
                val model = receiver as ModeViewModel
                val settings = model.settings
                val events = model.events
                // Every recognised selection ends by sending the dismiss event, and the fast and
                // LLM choices first store their mode in settings. A ModeSelection of any other
                // type goes to ThrowHelper.noWhenBranch and nothing is sent.
                val unchanged = selection is ModeUnchanged
                val dismiss = DismissEvent.INSTANCE
                if (unchanged) {
                    events.send(dismiss)
                } else if (selection is FastModeChosen) {
                    settings.setMode(ResponseMode.FAST)
                    events.send(dismiss)
                } else {
                    if (selection !is LlmModeChosen) {
                        ThrowHelper.noWhenBranch()
                        return null
                    }
                    settings.setMode(ResponseMode.LLM)
                    events.send(dismiss)
                }
                return Unit
            }
            14 -> {
                val item = p1 as ToggleItem
                val state = (receiver as ToggleStore).selected
                var previous: Any?
                var next: ImmutableList<Any?>
                // Toggles the item and retries until the state swap succeeds
                do {
                    // Each attempt rebuilds next from a fresh read, and compareAndSet fails if
                    // another writer changed the state in between, so a concurrent toggle is not
                    // overwritten. For example, [a, b] toggled with b yields [a], and toggled with
                    // c yields [a, b, c]. Only the first equal element is removed.
                    val value = state.value
                    previous = value
                    next = value as ImmutableList<Any?>
                    if (next.contains(item)) {
                        val indexOf = next.indexOf(item)
                        if (indexOf != -1) {
                            next = next.removing(indexOf)
                        }
                    } else {
                        next = next.adding(item)
                    }
                } while (!state.compareAndSet(previous, next))
                return Unit
            }
            15 -> {
                val text = p1 as String
                val query = (receiver as ToggleStore).query
                query.updateState(null, text)
                return Unit
            }
            16 -> {
                val list = p1 as List<*>
                val panel = receiver as VariablesPanel
                val typeId = VariablesPanel.TYPE
                val adapter = panel.adapter
                val iterable = list as Iterable<*>
                // The capacity is only a preallocation hint, with 10 as the fallback passed in.
                val capacity = IterableSizes.sizeOrDefault(iterable, 10)
                val rows = ArrayList<Any?>(capacity)
                // Each entry pairs an owner name with a variable, and the type label follows the
                // variable's class in the order checked. An unrecognised subclass ends the whole
                // call through ThrowHelper.noWhenBranch before any list is submitted.
                for (entry in iterable as Iterable<Couple>) {
                    val owner = entry.first as String
                    val variable = entry.second as VariableValue
                    val name = variable.name()
                    val typeName: String
                    if (variable is ArrayValue) {
                        typeName = "array"
                    } else if (variable is BooleanValue) {
                        typeName = "boolean"
                    } else if (variable is ColorValue) {
                        typeName = "color"
                    } else if (variable is DictValue) {
                        typeName = "dict"
                    } else if (variable is NumberValue) {
                        typeName = "number"
                    } else if (variable is IntegerValue) {
                        typeName = "integer"
                    } else if (variable is StringValue) {
                        typeName = "string"
                    } else if (variable is UrlValue) {
                        typeName = "url"
                    } else {
                        if (variable !is PropertyValue) {
                            ThrowHelper.noWhenBranch()
                            return null
                        }
                        typeName = "property"
                    }
                    // The shown value is the string form of the variable's current value at the
                    // moment the rows are built.
                    val value = variable.currentValue().toString()
                    rows.add(VariableRow(name, owner, typeName, value))
                }
                // The complete row list replaces the adapter's content in a single submitList
                // call.
                adapter.submitList(rows, PanelCallback(panel, 22.toByte()))
                return Unit
            }
            17 -> {
                val owner = p1 as BackOwner
                val screen = receiver as WebScreen
                val callback = screen.backCallback
                var found: Any? = null
                // Walks the context wrappers up to the hosting activity
                var context: Context? = (screen.webViewLazy.value as View).context
                // The loop stops at the first HostActivity found while unwrapping baseContext, or
                // when the context is no longer a ContextWrapper. An activity is itself a
                // ContextWrapper, so it is tested before being unwrapped.
                while (context is ContextWrapper) {
                    if (context is HostActivity) {
                        found = context
                        break
                    }
                    context = context.baseContext
                }
                val activity = found as HostActivity?
                if (activity == null) {
                    if (Fallbacks.missingActivityHandler == null) {
                        Fallbacks.missingActivityHandler = FallbackLambda(17.toByte())
                    }
                } else {
                    // The callback is added for the given owner and is enabled only when back
                    // navigation is allowed and the web view has history to go back to.
                    activity.onBackPressedDispatcher.addCallback(owner, callback)
                    callback.isEnabled = screen.backNavigation.isAllowed() && (screen.state() as WebState).webView.canGoBack()
                }
                return Unit
            }
            18 -> {
                // Kinds 18 and 19 resume the bound continuation successfully with the list or
                // Boolean argument, and kind 20 hands its event to the bound shared flow.
                val list = p1 as List<*>
                (receiver as Continuation<Any?>).resumeWith(Result.success(list))
                return Unit
            }
            19 -> {
                val flag = p1 as Boolean
                (receiver as Continuation<Any?>).resumeWith(Result.success(flag))
                return Unit
            }
            20 -> {
                val event = p1 as SinkEvent
                (receiver as MutableSharedFlow<Any?>).accept(event)
                return Unit
            }
            else -> return StringConverter.convert(p1 as String)
        }
    }
}
