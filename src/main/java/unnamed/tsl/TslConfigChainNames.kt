package unnamed.tsl

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ActionRouter

/*
 * Named only by TranslateSuspendLambda state 5 (the config chain read from the SYSTEM session flow),
 * which nothing builds: the members it uses, no bodies known. The file imports these one by one;
 * in package unnamed the same names mean other classes.
 */

/** The config sessions state 5 reads: one flow per session source. */
interface ConfigSessions {
    val flows: Map<Any?, Any?>
}

/** The router's config sessions. */
val ActionRouter.sessions: ConfigSessions
    get() = throw UnsupportedOperationException("TranslateSuspendLambda state 5: the router's config sessions are not in the tree")

/** The session source whose flow state 5 reads. */
enum class ConfigKey2 { SYSTEM }

/** Ordinals of int-held (unboxed) enums, as unnamed.JsonHelper.D: value 1 is ordinal 0. */
object JsonHelper {
    @JvmStatic
    fun ordinalOf(value: Int): Int = unnamed.JsonHelper.D(value)
}

/** Reads the source's session flow for state 5's chain. */
@Suppress("UNUSED_PARAMETER")
fun CoroutineStateMachine(flow: Flow<*>, completion: Continuation<*>?, sessions: ConfigSessions, source: ConfigKey2): suspend () -> Any? =
    { throw UnsupportedOperationException("TranslateSuspendLambda state 5: the session state machine is not in the tree") }

/** A step of state 5's chain over upstream, by kind (10 reads "coreFeatures", 11 routes through the router). */
class CoroutineFlow(@JvmField val upstream: Flow<*>, @JvmField val argument: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        throw UnsupportedOperationException("TranslateSuspendLambda state 5: chain step kind $kind is not in the tree")
}

/** The default seed state 5 combines the routed flow with. */
class DefaultFlow : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        throw UnsupportedOperationException("TranslateSuspendLambda state 5: the default seed is not in the tree")
}

/** A step of state 5's chain over upstream with two arguments, by kind (4 picks the config key, 1 combines). */
class TransformingFlow(@JvmField val upstream: Flow<*>, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        throw UnsupportedOperationException("TranslateSuspendLambda state 5: chain step kind $kind is not in the tree")
}

/** The action state 5 runs on each combined value (kind 29, owner the router). */
class CoroutineLambda(@JvmField val kind: Byte, completion: Continuation<*>?, @JvmField val owner: Any?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("TranslateSuspendLambda state 5: action kind $kind is not in the tree")
}
