@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// The names the merged suspend lambdas (SuspendLambdaHost, SuspendLambdaState and their kin) give the
// coroutine machinery, joined to kotlin.coroutines and kotlinx.coroutines.

typealias ContinuationHandle = Continuation<Any?>
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

/** The failed result a runCatching leaves: `outcome is ResultFailure` tells it from a value. */
typealias ResultFailure = kotlin.Result.Failure

typealias CoroutineState = CoroutineMarkers
typealias UnitValue = UnitMarker

typealias LaunchedJob = kotlinx.coroutines.Job
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias AsyncMutex = kotlinx.coroutines.sync.Mutex
typealias TimerScope = androidx.glance.session.TimerScope

/**
 * A suspend lambda whose body takes the raw resumed value (a value or a ResultFailure), as the
 * compiled body does; the body checks it with ResultChecks.throwOnFailure.
 */
abstract class BaseSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.value)

    /** The body; a subclass overrides this or the Result form above. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeSuspendBody")
    open fun invokeSuspend(result: Any?): Any? =
        throw UnsupportedOperationException("invokeSuspend has not been overridden")

    /** create for bodies that take the completion as a Continuation<Any?>. */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(value, completion as Continuation<Any?>)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createTyped")
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val untyped: Continuation<*> = completion
        @Suppress("UNCHECKED_CAST")
        return create(value, untyped) as Continuation<Any?>
    }
}

// The raw (untyped) Function0, Function2 and Flow of the merged lambdas, which cast every slot.
typealias AnyFunction0 = Function0<Any?>
typealias AnyFunction2 = Function2<Any?, Any?, Any?>
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>

/** A cold flow of untyped values (MappedFlow's upstream). */
typealias CoroutineFlow = kotlinx.coroutines.flow.Flow<Any?>

/** What a call that returns Nothing throws if it comes back all the same. */
typealias NothingValueException = KotlinNothingValueException

/** Kotlin's class references, as getOrCreateKotlinClass(javaClass) hands them out. */
typealias ClassReferences = kotlin.jvm.internal.Reflection

// The interactions a component's interaction source emits (DispatchCollector mode 12 folds them
// into a focus 1 / hover 2 / press 4 mask); an end event's start is the event it ends.
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
typealias HoverEnterEvent = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverExitEvent = androidx.compose.foundation.interaction.HoverInteraction.Exit
typealias FocusGainEvent = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusLossEvent = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias PressStartEvent = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressReleaseEvent = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCancelEvent = androidx.compose.foundation.interaction.PressInteraction.Cancel

val HoverExitEvent.start: HoverEnterEvent get() = enter
val FocusLossEvent.start: FocusGainEvent get() = focus
val PressReleaseEvent.start: PressStartEvent get() = press
val PressCancelEvent.start: PressStartEvent get() = press

/** An untyped one-argument callback (SuspendLambdaHost case 11's session callback). */
typealias UnaryFunction = Function1<Any?, Any?>

// The view model provider's creation extras and requery hook (TranslatorManager's view model
// store role).
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
typealias RequeryObserver = androidx.lifecycle.ViewModelProvider.OnRequeryFactory

// Suspending calls with the continuation passed last, as the merged state machines make them.
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: kotlinx.coroutines.flow.FlowCollector<*>, continuation: Continuation<*>): Any? =
    SuspendCalls.collect(this, collector, continuation)

fun kotlinx.coroutines.flow.FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? =
    SuspendCalls.emit(this, value, continuation)

// The older app classes that QuickTranslateView (ru.yandex.translate.core.quicktr.copydrop) imports
// from this package: languages and pairs with title and code, the error enum with its message, the
// history record, the uuid provider and the collections interactor singleton.
typealias Lang = ru.yandex.common.core.Lang
typealias LangPair = ru.yandex.common.core.LangPair
typealias YaError = ru.yandex.common.core.YaError
typealias AppError = ru.yandex.common.core.YaError
typealias HistoryRecord = ru.yandex.translate.storage.db.models.HistoryRecord
typealias UuidProvider = ru.yandex.translate.core.interactor.UuidProvider
typealias CollectionsInteractor = ru.yandex.translate.storage.db.interactors.CollectionsInteractor
typealias CollectionsInteractorImpl = ru.yandex.translate.storage.db.interactors.CollectionsInteractor

/** What a collector throws to stop collecting early (takeWhile and its kin); its owner is the collector. */
typealias CollectAbortException = kotlinx.coroutines.flow.internal.AbortFlowException

/** The IO dispatcher under the lower-case name SuspendLambdaState reads it by. */
val unnamed.ml.IoDispatcher.instance: kotlinx.coroutines.CoroutineDispatcher get() = INSTANCE

/** A rectangle by its left, top, right and bottom edges (the cursor rect a text field brings into view). */
typealias BoundsRect = androidx.compose.ui.geometry.Rect
