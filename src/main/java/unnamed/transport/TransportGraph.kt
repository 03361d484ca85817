package unnamed.transport

import android.content.Context
import com.google.android.datatransport.runtime.TransportRuntime
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import unnamed.InstanceProvider

/*
 * The event transport runtime's component graph as FontDownloader.createComponent wires it (the
 * library's generated component, R8-named in the first commit; unnamed.ContextProvider and
 * unnamed.DerivedProvider are other classes). The runtime itself comes from the library:
 * semaProvider answers TransportRuntime after TransportRuntime.initialize(context). The inner
 * nodes only carry the wiring; what each built is not in the tree, so reading one throws.
 */

/** The built component: its scoped providers. */
class FontComponent {
    @JvmField var colorProvider: InstanceProvider? = null
    @JvmField var contextProvider: ContextProvider? = null
    @JvmField var configProvider: InstanceProvider? = null
    @JvmField var providerFactory: StoreProvider? = null
    @JvmField var executorProvider: InstanceProvider? = null
    @JvmField var semaProvider: InstanceProvider? = null
}

/** A wiring node whose product the tree doesn't show. */
abstract class GraphNode(@JvmField val kind: Int, vararg inputs: Any?) : InstanceProvider {
    @JvmField val inputs: Array<out Any?> = inputs

    override fun get(): Any? =
        throw UnsupportedOperationException("${javaClass.simpleName} kind $kind: built inside the transport runtime")
}

object ProviderInstances {
    /** The runtime's executor: one background thread. */
    @JvmField
    val colorScheme: InstanceProvider = object : InstanceProvider {
        private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

        override fun get(): Any? = executor
    }
}

/** Kind 1: the application context itself; kind 0: a node over it. */
class ContextProvider(@JvmField val source: Any?, kind: Int) : GraphNode(kind, source) {
    override fun get(): Any? = if (kind == 1) source else super.get()

    /** The context at the root of this node. */
    fun context(): Context? = when (val s = source) {
        is Context -> s
        is ContextProvider -> s.context()
        else -> null
    }
}

class DerivedProvider(first: Any?, second: Any?, kind: Int) : GraphNode(kind, first, second)

class StoreProvider(@JvmField val contextProvider: ContextProvider?, kind: Int) : GraphNode(kind, contextProvider)

class ClockProvider(kind: Int) : GraphNode(kind)

class ColorConfigProvider(vararg inputs: Any?) : GraphNode(0, *inputs)

class ColorExecutorProvider(vararg inputs: Any?) : GraphNode(0, *inputs)

class ContextConfigProvider(@JvmField val contextProvider: ContextProvider?, vararg rest: Any?) : GraphNode(0, contextProvider, *rest)

/** Kind 1 over the three scheduling nodes is the runtime itself; kind 0 is an inner node. */
class CombinedProvider(first: Any?, second: Any?, third: Any?, kind: Int) : GraphNode(kind, first, second, third) {
    override fun get(): Any? {
        if (kind != 1) return super.get()
        val context = (inputs[1] as? ContextConfigProvider)?.contextProvider?.context()
            ?: throw IllegalStateException("Context must be set")
        TransportRuntime.initialize(context)
        return TransportRuntime.getInstance()
    }
}
