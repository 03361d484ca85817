@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// The names the merged suspend lambdas (SuspendLambdaHost, SuspendLambdaState and their kin) give the
// coroutine machinery, joined to kotlin.coroutines and kotlinx.coroutines.

/** The failed result a runCatching leaves: `outcome is ResultFailure` tells it from a value. */
typealias ResultFailure = kotlin.Result.Failure

typealias CoroutineState = CoroutineMarkers
typealias UnitValue = UnitMarker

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

/** The IO dispatcher under the lower-case name SuspendLambdaState reads it by. */
val unnamed.ml.IoDispatcher.instance: kotlinx.coroutines.CoroutineDispatcher get() = INSTANCE
