/*
 * A single suspend lambda whose body depends on a mode fixed by the constructor. Mode 0 builds a
 * subscription from the loader's factory, forwards the loader's observed flow to the collector
 * passed as the argument, and then closes the subscription. Mode 1 collects the debug flags' state
 * flow into an AdVisibilityCollector. Mode 2 resolves each group's items, starting async loads
 * where needed, and returns the rebuilt groups. The fields double as spill slots across
 * suspension, and started marks a resumed call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import android.content.Context

import kotlinx.coroutines.flow.MutableStateFlow

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ItemMapper : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * 0 means loader, 1 means debug flags and 2 means group list. create and invokeSuspend branch
     * on this value.
     */
    val mode: Byte
    val items: Any?
    val handler: Any?

    var holder: Any? = null
    /**
     * resource, source, input and target first hold constructor arguments. In modes 0 and 2 they
     * are then overwritten with locals saved before suspending.
     */
    var resource: Any? = null
    var source: Any? = null
    var input: Any? = null
    var target: Any? = null

    /**
     * This holds the argument given to create. In mode 0 it is the collector and in modes 1 and 2
     * it is the scope. Mode 0 clears it and mode 2 rewrites it before each await.
     */
    var label: Any? = null
    /**
     * This becomes true just before the body first suspends, so a resumed call skips setup and
     * restores its state from the fields.
     */
    var started: Boolean = false

    constructor(
        loader: ItemLoader,
        producer: Function1<*, *>,
        owner: Function1Holder,
        config: ItemConfig,
        callback: ItemCallback,
        completion: Continuation<*>?
    ) : super(2, completion) {
        mode = 0
        source = loader
        input = producer
        target = owner
        items = config
        handler = callback
    }

    constructor(list: List<*>, controller: AdController, completion: Continuation<*>?) : super(2, completion) {
        mode = 2
        items = list
        handler = controller
    }

    constructor(
        flags: DebugFlags,
        chatOwner: ChatOwner,
        filterState: MutableStateFlow<*>,
        context: Context,
        root: RemoteViewsRoot,
        timeoutScope: TimeoutScope,
        timeRange: TimeRange,
        completion: Continuation<*>?
    ) : super(2, completion) {
        mode = 1
        holder = flags
        resource = chatOwner
        source = filterState
        input = context
        target = root
        items = timeoutScope
        handler = timeRange
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode.toInt()) {
            // Each invocation runs on a fresh copy built from the same constructor arguments. The
            // argument is stored in label so the body can read it.
            0 -> ItemMapper(source as ItemLoader, input as Function1<*, *>, target as Function1Holder, items as ItemConfig, handler as ItemCallback, completion).also { it.label = value }
            1 -> ItemMapper(holder as DebugFlags, resource as ChatOwner, source as MutableStateFlow<*>, input as Context, target as RemoteViewsRoot, items as TimeoutScope, handler as TimeRange, completion).also { it.label = value }
            else -> ItemMapper(items as List<*>, handler as AdController, completion).also { it.label = value }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return when (mode.toInt()) {
            // Both branches behave the same, because the mode is handled inside create and
            // invokeSuspend.
            0 -> (create(p1, p2) as ItemMapper).invokeSuspend(Unit)
            else -> (create(p1, p2) as ItemMapper).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // collects the loader's flow and closes the subscription afterwards
                val loader = source as ItemLoader
                val collector = label as ValueCollector?
                val ref: ObjectCell
                val subscription: Subscription
                var failure: Throwable? = null
                if (!started) {
                    ResultKt.throwOnFailure(result)
                    ref = ObjectCell()
                    val flag = FlagCell()
                    val config = items as ItemConfig
                    val listener = ItemListener(flag, config)
                    val factory = loader.factory
                    val producer = input as Function1<*, *>
                    val owner = target as Function1Holder
                    val scheduler = loader.scheduler
                    val callback = handler as ItemCallback
                    subscription = factory.create(
                        producer,
                        owner,
                        scheduler,
                        ItemLoadedHandler(loader, callback),
                        listener,
                        ItemErrorHandler(ref, callback)
                    ) as Subscription
                    // The try covers observe and collect, so a failure in either still reaches the
                    // close step below.
                    try {
                        val flow = loader.observe(subscription, listener)
                        val action = RefUpdater(ref, null, 0)
                        // The ref cell and the subscription are saved in holder and resource, so a
                        // resumed call can still close them.
                        label = null
                        holder = ref
                        resource = subscription
                        started = true
                        FlowHelpers.ensureActive(collector)
                        // When collection suspends, the function returns here. It later re-enters
                        // through the else branch with the collection's outcome in result.
                        if (flow.collect(ForwardingCollector(collector, action, 5), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // The error is kept rather than thrown so the subscription is closed
                        // first.
                        failure = e
                    }
                } else {
                    subscription = resource as Subscription
                    ref = holder as ObjectCell
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val error = failure
                if (error != null) {
                    try {
                        // The ref cell is cleared even if closing throws, and the original error
                        // is rethrown afterwards.
                        FlowHelpers.closeFinally(subscription, error)
                    } finally {
                        ref.value = null
                    }
                    throw error
                }
                try {
                    // On the success path the subscription is closed with no cause, and the ref
                    // cell is again cleared in finally.
                    FlowHelpers.closeFinally(subscription, null)
                } finally {
                    ref.value = null
                }
                return Unit
            }
            1 -> {
                if (started) {
                    // On resumption the only remaining work is to surface a failure from the
                    // collection.
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = label as CoroutineScope3
                    val cell = ValueCell()
                    val flags = holder as DebugFlags
                    // The cell is seeded with startValue before collection begins.
                    cell.value = flags.startValue
                    val flow = flags.stateFlow
                    val collector = AdVisibilityCollector(
                        resource as ChatOwner,
                        flags,
                        cell,
                        source as MutableStateFlow<*>,
                        input as Context,
                        target as RemoteViewsRoot,
                        items as TimeoutScope,
                        handler as TimeRange,
                        scope, null
                    )

                    started = true
                    // When collection suspends, the resumed call only checks result and returns
                    // Unit.
                    if (Flows.collectLatest(flow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }
            else -> {
                // resolves the items of every group, waiting for the ones that need loading
                val iterator: Iterator<*>
                val controller: AdController
                val scope: CoroutineScope3
                val results: MutableCollection<Any?>
                // On resumption this restores the iterator, the group being awaited and the
                // results list from the fields. It then handles that group's awaitAll outcome
                // before moving on to the next group.
                if (started) {
                    @Suppress("UNCHECKED_CAST")
                    val output = target as MutableCollection<Any?>
                    val group = input as ItemGroup
                    iterator = source as Iterator<*>
                    @Suppress("UNCHECKED_CAST")
                    results = resource as MutableCollection<Any?>
                    controller = holder as AdController
                    scope = label as CoroutineScope3
                    ResultKt.throwOnFailure(result)
                    val awaited = result as List<*>
                    val present = ListUtils.withoutNulls(awaited)
                    // A single null makes the whole call return null and discards the groups
                    // collected so far. For example, if 3 values are awaited and 2 are non-null,
                    // the sizes 3 and 2 differ, so the result is null.
                    if (awaited.size != present.size) {
                        return null
                    }
                    output.add(
                        ItemGroup(
                            group.id, present, group.title, group.subtitle, group.header, group.footer,
                            group.tags, group.links, group.style, group.key, group.kind, group.extras
                        )
                    )
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = label as CoroutineScope3
                    val iterable = items as List<*>
                    controller = handler as AdController
                    // The initial capacity comes from sizeOrDefault with 10 as the fallback.
                    results = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
                    iterator = iterable.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        return results as List<*>
                    }
                    val group = iterator.next() as ItemGroup
                    val entries = group.items
                    val pending = ArrayList<Any?>(CollectionUtils.sizeOrDefault(entries, 10))
                    val size = entries.size
                    var index = 0
                    while (index < size) {
                        val entry = entries[index] as SectionItem
                        index++
                        val candidate = if (entry.content is ItemContent) entry else null
                        var deferred: DeferredValue? = null
                        val details = (candidate?.content as ItemContent?)?.details
                        if (details != null) {
                            val markers = details.markers
                            if (!markers.isEmpty()) {
                                val markerIterator = markers.iterator()
                                while (markerIterator.hasNext()) {
                                    // The first active marker starts one async load for the entry,
                                    // and the loop then stops. For example, markers [inactive,
                                    // active, active] start a single load.
                                    if ((markerIterator.next() as Marker).state.active) {
                                        deferred = Utils.asyncIn(scope, null, SectionItemLoader(controller, entry, null, 8), 3)
                                        break
                                    }
                                }
                            }
                        }
                        if (deferred == null) {
                            // items without an active marker are passed through unchanged
                            val completed = CompletableValue(null)
                            completed.complete(entry)
                            deferred = completed
                        }
                        pending.add(deferred)
                    }
                    // Every local is saved before awaitAll. resource and target both point to the
                    // results list.
                    label = scope
                    holder = controller
                    resource = results
                    source = iterator
                    input = group
                    target = results
                    started = true
                    // This suspends until every deferred value in the group has completed, so
                    // groups are processed one at a time.
                    val awaitedResult = AwaitUtils.awaitAll(pending, this)
                    if (awaitedResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val awaited = awaitedResult as List<*>
                    val present = ListUtils.withoutNulls(awaited)
                    if (awaited.size != present.size) {
                        // A group with a null result stops the loop, and the call returns null.
                        break
                    }
                    results.add(
                        ItemGroup(
                            group.id, present, group.title, group.subtitle, group.header, group.footer,
                            group.tags, group.links, group.style, group.key, group.kind, group.extras
                        )
                    )
                }
                return null
            }
        }
    }
}
