/*
 * Implements one coroutine class that serves twenty different two-argument suspend lambdas:
 * selectors 0 to 18, plus a fallback for any other value. A template instance holds the captured
 * receiver and argument. invoke calls create, which builds a fresh copy and places the lambda's
 * first argument either in flag (cases 1 and 3) or in receiver, or drops it. invoke then runs
 * invokeSuspend on that copy with Unit. In most cases invokeSuspend is a two-state machine: flag
 * false means first entry, where flag is set true just before a suspending call, and flag true
 * means the coroutine is being resumed after that call.
 */
package unnamed

import unnamed.CoroutineMarkers as CoroutineSingletons


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ChannelAwait as mx8

import unnamed.BaseSuspendLambda as SuspendLambda




import kotlin.Unit

import android.content.Context
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.ComposeView
import java.util.Observable
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Coroutine body shared by several suspend lambdas; [selector] picks which body runs.
 * [flag] is either the resume marker or the lambda's boolean argument.
 */
class ChainItem : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Has two roles. In cases 1 and 3 it carries the Boolean passed to the lambda and never marks
     * progress. In every other case it starts false and is set true right before the first
     * suspending call, so a later invokeSuspend finishes the case instead of starting over.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Fixed at construction and passed unchanged to every copy create builds. It picks the branch
     * in create, invoke and invokeSuspend, and any value outside 0 to 18 falls into the else
     * branches.
     */
    @JvmField
    val selector: Byte

    /**
     * Case-specific input captured in the template. create copies it as is into each run's
     * instance, and invokeSuspend casts it back to the type its case expects.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used where receiver comes from the lambda's first argument: create assigns receiver right
     * after construction, so until then it stays null. The fallback case also uses this
     * constructor but never assigns receiver here; its invokeSuspend fills receiver itself.
     */
    constructor(selector: Byte, completion: Continuation<Any?>?, argument: Any?) : super(2, completion) {
        this.selector = selector
        this.argument = argument
    }

    /**
     * Used for templates and for cases 0, 2, 7, 9, 12, 16 and 17, where create copies
     * this.receiver and ignores the lambda's first argument. Cases 1 and 3 also copy receiver but
     * keep the argument in flag.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, selector: Byte) : super(2, completion) {
        this.selector = selector
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a separate instance for each run, so one template can be invoked many times without
     * sharing progress state. Example: for selector 3 with value true, the copy gets receiver as
     * PanelController, argument as ComposeView and flag = true. For selector 4, receiver becomes
     * the ProducerScope passed as value. A field of the wrong type throws ClassCastException here.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val selector = this.selector
        val argument = this.argument
        when (selector.toInt()) {
            0 -> return ChainItem(this.receiver as EventRelay?, argument as RelayEvent?, completion, 0)
            1 -> {
                val item = ChainItem(this.receiver as VisibilityHolder?, argument as Function0<Any?>?, completion, 1)
                // Non-nullable cast: a null or non-Boolean value throws before the copy is
                // returned.
                item.flag = value as Boolean
                return item
            }
            2 -> return ChainItem(this.receiver as StateHolder?, argument as StateConsumer?, completion, 2)
            3 -> {
                val item = ChainItem(this.receiver as PanelController?, argument as ComposeView?, completion, 3)
                item.flag = value as Boolean
                return item
            }
            4 -> {
                val item = ChainItem(4, completion, argument as ChannelSource?)
                // The scope handed to the lambda is stored in receiver. invokeSuspend reads it and
                // then clears the field before suspending.
                item.receiver = value
                return item
            }
            5 -> {
                val item = ChainItem(5, completion, argument as ObservableWrapper?)
                item.receiver = value
                return item
            }
            6 -> {
                val item = ChainItem(6, completion, argument as List<*>?)
                item.receiver = value
                return item
            }
            7 -> return ChainItem(this.receiver as Function2<Any?, Any?, Any?>?, argument as ValueBox?, completion, 7)
            8 -> {
                val item = ChainItem(8, completion, argument as EventDispatcher?)
                item.receiver = value
                return item
            }
            9 -> return ChainItem(this.receiver as Flow<Any?>?, argument as ProducerScope<Any?>?, completion, 9)
            10 -> {
                val item = ChainItem(10, completion, argument as Flow<Any?>?)
                item.receiver = value
                return item
            }
            11 -> {
                val item = ChainItem(11, completion, argument as ObservedSource?)
                item.receiver = value
                return item
            }
            12 -> return ChainItem(this.receiver as Function2<Any?, Any?, Any?>?, argument as Payload?, completion, 12)
            13 -> {
                val item = ChainItem(13, completion, argument as FlowOwner?)
                item.receiver = value
                return item
            }
            14 -> {
                val item = ChainItem(14, completion, argument as ListenerSource?)
                item.receiver = value
                return item
            }
            15 -> {
                val item = ChainItem(15, completion, argument as EntryStore?)
                item.receiver = value
                return item
            }
            16 -> return ChainItem(this.receiver as EntryStore?, argument as Function0<Any?>?, completion, 16)
            17 -> return ChainItem(this.receiver as kvb?, argument as View?, completion, 17)
            18 -> {
                val item = ChainItem(18, completion, argument as com.yandex.passport.internal.impl.d0?)
                item.receiver = value
                return item
            }
            else -> return ChainItem(19, completion, argument as com.yandex.passport.internal.report.hd?)
        }
    }

    /**
     * Function2 entry point: p1 is the lambda's argument and p2 the caller's continuation. For
     * cases that copy receiver from the template, the cast on p1 only checks its type and create
     * does not use it. Cases 1 and 3 return Unit whatever the body returned. The others return the
     * body's result, which may be the suspended marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val selector = this.selector
        val unit = Unit
        when (selector.toInt()) {
            0 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            1 -> {
                // Unboxing cast: p1 must be a non-null Boolean, or this throws before create runs.
                val value = p1 as Boolean
                (create(value, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
                return unit
            }
            2 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            3 -> {
                val value = p1 as Boolean
                (create(value, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
                return unit
            }
            4 -> return (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            5 -> return (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            6 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            7 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            8 -> return (create(p1 as DispatchTarget?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            9 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            10 -> return (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            11 -> return (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            12 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            13 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            14 -> return (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            15 -> return (create(p1 as StoreUpdate?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            16 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            17 -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            18 -> return (create(p1 as com.yandex.passport.api.u1?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ChainItem).invokeSuspend(unit)
        }
    }

    /**
     * Called with Unit on the first run and with the resumed value afterwards. Every branch passes
     * the incoming result to m89.z before going on. It returns either the suspended marker or the
     * case's final value.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val selector = this.selector
        var output: Any? = null
        when (selector.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    // Emits the captured event into the relay's events, with this instance as the
                    // continuation.
                    val events = (this.receiver as EventRelay).events
                    val event = this.argument as RelayEvent?
                    this.flag = true
                    // flag is already true at this point, so if emit suspends, the resumed call
                    // takes the first branch and completes with Unit without emitting again.
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            1 -> {
                val flag = this.flag
                m89.z(result)
                // Only a true argument has an effect: it calls visible.l(null, FALSE) and then the
                // captured callback. A false argument does nothing, and nothing in this case
                // suspends.
                if (flag) {
                    (this.receiver as VisibilityHolder).visible.l(null, java.lang.Boolean.FALSE)
                    (this.argument as Function0<Any?>).invoke()
                }
                return Unit
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        m89.z(result)
                        output = Unit
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    m89.z(result)
                    val state = (this.receiver as StateHolder).state
                    val collector = ConsumerCollector(this.argument as StateConsumer?, 0)
                    this.flag = true
                    // Collection starts with a ConsumerCollector around the captured consumer, and
                    // the branch then reports the suspended marker. On resumption flag is true, so
                    // the first branch returns Unit.
                    state.collect(collector, this)
                    output = suspended
                }
                return output
            }
            3 -> {
                // Applies the Boolean to a ComposeView and its parent. true sets visibility 0
                // (VISIBLE) and false sets 8 (GONE). On false, the controller's counter and offset
                // are also passed l(null, 0).
                val view: View = this.argument as ComposeView
                val controller = this.receiver as PanelController
                val flag = this.flag
                m89.z(result)
                // revealed is set but never cleared in this case, so through this path onRevealed
                // fires at most once per controller, on the first true value.
                if (flag && !controller.revealed) {
                    controller.revealed = true
                    controller.revealCallback.onRevealed()
                }
                val gone = 8
                view.setVisibility(if (flag) 0 else 8)
                // A ViewParent is not always a View (for example the view root), and it can be
                // null. Only a View parent gets its visibility changed.
                val parent: ViewParent? = view.getParent()
                val parentView: View?
                if (parent is View) {
                    parentView = parent
                } else {
                    parentView = null
                }
                if (parentView != null) {
                    parentView.setVisibility(if (flag) 0 else gone)
                }
                // Writes the same flag into the controller's view state after both views are
                // updated.
                StateWriter.write(flag, controller.viewState().visibleFlag, null)
                if (!flag) {
                    val counter = controller.counter
                    counter.l(null, 0)
                    val offset = controller.offset
                    offset.l(null, 0)
                }
                return Unit
            }
            4 -> {
                val scope = this.receiver as ProducerScope<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    val source = this.argument as ChannelSource
                    // receiver is cleared before suspending, so this instance no longer holds the
                    // scope. The local variable still passes it to sendTo.
                    this.receiver = null
                    this.flag = true
                    // A result other than the suspended marker means sendTo finished at once, and
                    // the case ends with Unit.
                    if (source.sendTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            5 -> {
                val source = this.argument as ObservableWrapper
                val scope = this.receiver as ProducerScope<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    // The observer is registered on the wrapped Observable before mx8.d is called.
                    // mx8.d also receives a CloseAction built from the same source and observer,
                    // together with the scope and this continuation.
                    val observer = SendingObserver(scope, 4)
                    source.observable.addObserver(observer)
                    val close = CloseAction(source, observer, 24)
                    this.receiver = null
                    this.flag = true
                    if (mx8.d(scope, close, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    val scope = this.receiver as CoroutineScope?
                    val handler = ListHandlers.handler
                    val list = this.argument as List<*>?
                    this.flag = true
                    // Hands the captured list and the lambda's scope to the shared
                    // ListHandlers.handler. A non-suspended return ends the case with Unit.
                    if (handler.handle(list, scope, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                var value: Any? = result
                if (flag) {
                    if (flag) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    m89.z(value)
                    // The ValueBox is read at this point, when the body first runs, not when the
                    // template was built. Unlike most cases, the lambda's result is whatever the
                    // captured block returns, not Unit.
                    val block = this.receiver as Function2<Any?, Any?, Any?>
                    val boxed = (this.argument as ValueBox).value
                    this.flag = true
                    value = block.invoke(boxed, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    val target = this.receiver as DispatchTarget?
                    val dispatcher = this.argument as EventDispatcher
                    this.flag = true
                    // The dispatch target is the lambda's own argument, and the dispatcher comes
                    // from the template.
                    if (dispatcher.dispatch(target, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    // Collects the captured flow into a ChannelCollector built with the captured
                    // ProducerScope and 0. In case 10 the roles are swapped: the flow comes from
                    // argument and the scope from the lambda's argument.
                    val flow = this.receiver as Flow<Any?>
                    val collector = ChannelCollector(this.argument as ProducerScope<Any?>?, 0)
                    this.flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            10 -> {
                val scope = this.receiver as ProducerScope<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    val flow = this.argument as Flow<Any?>
                    // Here the scope comes from the lambda's argument, and the collector is built
                    // with 1. receiver is cleared before collection suspends.
                    val collector = ChannelCollector(scope, 1)
                    this.receiver = null
                    this.flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            11 -> {
                val source = this.argument as ObservedSource
                val scope = this.receiver as ProducerScope<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    // The observer is attached before loader.load() is called, so notifications
                    // sent while the load runs reach it. Then mx8.d gets a DetachAction for the
                    // same source and observer.
                    val observer = SourceObserver(scope, source)
                    (source.observableProvider.get() as Observable).addObserver(observer)
                    (source.trigger as TriggerHolder).loader.load()
                    val detach = DetachAction(source, observer, 5)
                    this.receiver = null
                    this.flag = true
                    if (mx8.d(scope, detach, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            12 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                var value: Any? = result
                if (flag) {
                    if (flag) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    m89.z(value)
                    // Like case 7, but it passes the captured Payload itself to the block, and the
                    // block's result becomes the lambda's result.
                    val block = this.receiver as Function2<Any?, Any?, Any?>
                    val payload = this.argument as Payload?
                    this.flag = true
                    value = block.invoke(payload, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        m89.z(result)
                        output = Unit
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    m89.z(result)
                    val scope = this.receiver as CoroutineScope?
                    val owner = this.argument as FlowOwner
                    // Collects owner.holder.flow with a ScopedCollector that holds both the owner
                    // and the lambda's scope. Like case 2, it returns the suspended marker once
                    // collection has started.
                    val flow = owner.holder.flow
                    val collector = ScopedCollector(owner, scope, 7)
                    this.flag = true
                    flow.collect(collector, this)
                    output = suspended
                }
                return output
            }
            14 -> {
                val source = this.argument as ListenerSource
                val target = source.target
                val scope = this.receiver as ProducerScope<Any?>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                } else {
                    m89.z(result)
                    // The listener is added before refresh() is called, so updates from that
                    // refresh are delivered to it. mx8.d then receives a DetachAction for the same
                    // source and listener.
                    val listener = SendingListener(scope, 1)
                    (target as ListenerRegistry).addListener(listener)
                    (target as Refreshable).refresh()
                    val detach = DetachAction(source, listener, 7)
                    this.receiver = null
                    this.flag = true
                    if (mx8.d(scope, detach, this) === suspended) {
                        return suspended
                    }
                }
                output = Unit
                return output
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                var value: Any? = result
                if (flag) {
                    if (flag) {
                        m89.z(value)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    m89.z(value)
                    val update = this.receiver as StoreUpdate?
                    val store = this.argument as EntryStore
                    this.flag = true
                    // The lambda returns whatever store.update produces for the given update,
                    // which is not necessarily Unit.
                    value = store.update(update, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            16 -> {
                // onDone runs once after loadAll completes. It also runs before rethrowing when
                // resumption, loadAll or the Set check throws. A suspension returns without
                // calling it, and the resumed call runs it instead.
                val onDone = this.argument as Function0<Any?>
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                var value: Any? = result
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    try {
                        m89.z(value)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    m89.z(value)
                    try {
                        val store = this.receiver as EntryStore
                        this.flag = true
                        value = store.loadAll(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The loaded value is only checked to be a Set or null and is then dropped. A
                    // different type throws ClassCastException after onDone has run.
                    value as Set<*>?
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            17 -> {
                val unit = Unit
                // Runs zv.s with recomposer.v and a new n93. Whether that completes or throws, the
                // tag check below runs before any error is rethrown.
                val recomposer = this.receiver as kvb
                val view = this.argument as View
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                var error: Throwable? = null
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    try {
                        m89.z(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    m89.z(result)
                    try {
                        this.flag = true
                        val outcome = zv.s(recomposer.v, n93(2, null, 3), this)
                        // Any outcome other than the suspended marker counts as completion. Only
                        // suspension returns early, and the tag is left in place until the resumed
                        // call reaches the cleanup.
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Clear the tag only while it still refers to this instance.
                if (lcg.a(view) === recomposer) {
                    view.setTag(2131361906, null)
                }
                // Errors from the call or from resumption are held back until after the tag check,
                // so the cleanup happens before they propagate.
                if (error != null) {
                    throw error
                }
                output = unit
                return output
            }
            18 -> {
                // receiver holds the lambda's argument until it is cleared just before bridge.m is
                // called. On immediate completion the raw value is wrapped in t5c. On resumption
                // the result is cast to t5c, its a field is taken and then wrapped again.
                val request = this.receiver as com.yandex.passport.api.u1?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                val value: Any?
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    m89.z(result)
                    value = (result as t5c).a
                } else {
                    m89.z(result)
                    val bridge: com.yandex.passport.internal.impl.l = (this.argument as com.yandex.passport.internal.impl.d0).b
                    this.receiver = null
                    this.flag = true
                    value = bridge.m(request, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                output = t5c(value)
                return output
            }
            else -> {
                // On the first run it stores the report in receiver, which is the only state it
                // needs after resuming. It then calls pv8.c0 with Dispatchers.Main and a ys3 built
                // from the report's context. Both paths store the returned map in report.c. They
                // then pass its device_id entry, or "Unknown" when the entry is absent, together
                // with report.b to ld.b.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val flag = this.flag
                val report: com.yandex.passport.internal.report.hd
                var value: Any? = result
                if (flag) {
                    if (!flag) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    report = this.receiver as com.yandex.passport.internal.report.hd
                    m89.z(value)
                } else {
                    m89.z(value)
                    report = this.argument as com.yandex.passport.internal.report.hd
                    val context: Context = report.a_2
                    this.receiver = report
                    this.flag = true
                    val loaded = pv8.c0(Dispatchers.Main, ys3(3, null, context), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    value = loaded
                }
                // Unchecked cast: the map's key and value types are not verified, so a non-String
                // device_id value fails only at the String? cast on the next line.
                @Suppress("UNCHECKED_CAST")
                report.c = value as Map<String, String>
                val deviceId = (this.argument as com.yandex.passport.internal.report.hd).c.get("device_id") as String?
                com.yandex.passport.internal.report.ld.b(
                    if (deviceId == null) "Unknown" else deviceId,
                    (this.argument as com.yandex.passport.internal.report.hd).b
                )
                output = Unit
                return output
            }
        }
    }
}
