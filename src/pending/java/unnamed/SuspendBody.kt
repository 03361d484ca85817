/*
 * Holds standalone suspend bodies that each run one step of a larger coroutine. The steps include
 * emitting then disposing, draining an event queue to lock-guarded listener lists, and bridging
 * callbacks into producer channels that stay open through awaitClose. Others move loads onto
 * background contexts, load a file once behind a mutex, and queue scroll requests by how their
 * bounds overlap. State is shared mainly through the passed collaborators, such as state flows and
 * stored flags, plus one global session id.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.yandex.translate.core.TranslateApp
import java.io.FileInputStream
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

/**
 * Disposal happens only after emit returns; if emit throws or the coroutine is cancelled while
 * suspended in it, dispose is never reached.
 */
internal suspend fun emitThenDispose(emitter: SharedFlowEmitter, item: ModelHolder2, disposable: Event4?) {
    emitter.emit(item)
    disposable?.dispose()
}

internal suspend fun consumeAliceEvents(controller: AliceController) {
    // Events are taken one at a time, so handlers run in arrival order and never overlap within
    // this loop.
    for (event in controller.eventQueue) {
        // Each event is wrapped on its own, so a failing handler is logged and the loop continues
        // with the next event.
        runCatching {
            when (event) {
                is AliceEvent.Signal -> controller.handleSignal()
                is AliceEvent.Primary -> controller.handlePrimary(event.value)
                is AliceEvent.Secondary -> controller.handleSecondary(event.value)
                is AliceEvent.ListenerUpdate -> {
                    val payload = event.payload
                    // The lock is held for the whole loop, so code taking the same lock cannot
                    // change the list while it is being iterated.
                    synchronized(controller.listenersLock) {
                        for (listener in controller.listeners) {
                            listener.onPayload(payload)
                        }
                    }
                }
                is AliceEvent.ObserverUpdate -> {
                    val payload = event.payload
                    synchronized(controller.observersLock) {
                        for (observer in controller.observers) {
                            observer.onPayload(payload)
                        }
                    }
                }
                is AliceEvent.StateUpdate -> {
                    val state = event.state
                    // The state is stored before listeners are notified, so a listener that reads
                    // controller.state sees the new value.
                    controller.state = state
                    synchronized(controller.listenersLock) {
                        for (listener in controller.listeners) {
                            listener.onStateChanged(state)
                        }
                    }
                }
            }
        }.onFailure { e ->
            controller.logger.log("Alice", "Failed to handle alice event $event: ${e.message ?: ""}")
        }
    }
}

internal suspend fun CoroutineScope.runDeeplinkSession(controller: DeeplinkController, target: DeeplinkTarget) {
    // The first task is launched once for the life of the scope. The second runs each time the
    // lifecycle reaches STARTED and is cancelled when it drops below that. repeatOnLifecycle
    // suspends until the lifecycle is destroyed.
    launch(block = DeeplinkTask(target, controller, null, 0))
    controller.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, DeeplinkTask(target, controller, null, 1))
}

internal suspend fun PrimaryScope.handlePrimaryState(handler: ScopedHandler, owner: PrimaryOwner) {
    // The cast throws ClassCastException when the owner's state is not a PrimaryState.
    handler.handle(owner.state as PrimaryState, this)
}

internal suspend fun SecondaryScope.handleSecondaryState(handler: ScopedHandler, owner: SecondaryOwner) {
    handler.handle(owner.state, this)
}

internal suspend fun handlePrimaryPair(pair: ValuePair, block: suspend (Any?, Any?, Any?) -> Any?, owner: PrimaryOwner) {
    // The pair must carry a PrimaryScope first, otherwise the cast throws; the block receives
    // state, scope and value in that order.
    val scope = pair.first as PrimaryScope
    val value = pair.second
    block.invoke(owner.state as PrimaryState, scope, value)
}

internal suspend fun handleSecondaryPair(pair: ValuePair, block: suspend (Any?, Any?, Any?) -> Any?, owner: SecondaryOwner) {
    val scope = pair.first as SecondaryScope
    val value = pair.second
    block.invoke(owner.state, scope, value)
}

internal suspend fun EmissionScope.forwardSource(source: ObservedSource, target: TargetState) {
    val flow = flowFrom(SourceReader(source, 2))
    // collect suspends until the flow completes, passing each value to the forwarding collector.
    flow.collect(ForwardingCollector(this, source, target, 1))
}

// The host call does not return normally; the coroutine stays suspended until it is resumed from outside.
internal suspend fun attachHost(host: ContextHost, context: Context, config: AttachConfig) {
    host.attach(context, config)
}

internal suspend fun loadAccountState(loader: AccountLoader, account: com.yandex.strannik.api.PassportAccount) {
    val result = loader.result
    // The result is assigned only after load returns, so a throwing load leaves the previous value
    // in place.
    result.value = loader.load(account)
}

internal suspend fun bringIntoView(owner: ScrollTargetOwner, target: LayoutTarget, rect: TargetRect) {
    val node = owner.scrollNode
    val boundsProvider = TargetBounds(owner, target, rect)
    val initialBounds = boundsProvider.invoke()
    // When the bounds are unknown or already fully visible, the call returns without suspending or
    // queueing anything.
    if (initialBounds != null && !node.isFullyVisible(initialBounds)) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ScrollRequest(boundsProvider, continuation)
            val queue = node.requests
            val vector = queue.vector
            // Bounds are read again inside the suspension; if they have become null, the caller
            // resumes at once and nothing is queued.
            val bounds = boundsProvider.invoke()
            if (bounds == null) {
                continuation.resume(Unit)
            } else {
                continuation.invokeOnCancellation(BoundCallback(queue, request, 10))
                // Newest requests sit at the end; a request that contains the new one takes it right after itself.
                var inserted = false
                // The walk goes from newest to oldest. For example, an existing request at
                // (0,0,100,100) contains a new one at (10,10,50,50), so their intersection equals
                // the new bounds and the new request goes right after it.
                for (index in vector.size - 1 downTo 0) {
                    val other = (vector.content[index] as ScrollRequest).currentBounds.invoke() ?: continue
                    val intersection = bounds.intersect(other)
                    if (intersection == bounds) {
                        vector.add(index + 1, request)
                        inserted = true
                        break
                    }
                    // When neither rectangle contains the other, every queued request from this
                    // index to the end is cancelled with the same cause.
                    if (intersection != other) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        var last = vector.size - 1
                        if (index <= last) {
                            while (true) {
                                (vector.content[last] as ScrollRequest).continuation.cancel(cause)
                                if (last == index) {
                                    break
                                }
                                last--
                            }
                        }
                    }
                }
                // If no queued request contains the new one, it goes to the front, the oldest
                // position.
                if (!inserted) {
                    vector.add(0, request)
                }
                // A scroll is launched only when none is animating, so a running one is not
                // started a second time.
                if (!node.isAnimating) {
                    node.launchScroll(0L)
                }
            }
        }
    }
}

internal suspend fun reportStopClick(factory: ChatSessionFactory, messageId: String?) {
    val reporter = factory.reporter
    val threadId = factory.currentThreadId()
    val tracker = reporter.tracker
    // The ucid and the global session id are always added; thread_id is added only when a thread
    // is current.
    val params = ReportParams.create(tracker, 0)
    params.put("ucid", tracker.ucidSource.ucid())
    params.put("sid", TranslateApp.sessionId)
    if (threadId != null) {
        params.put("thread_id", threadId)
    }
    // Adds message_id, which may be null, then reports the stop-click event.
    ReportParams.putAndReport(params, "message_id", messageId, "c3po_stop_click", params)
}

internal suspend fun applyIndexPair(pair: IndexPair, runner: PriorityRunner, onDone: () -> Unit) {
    // The UNSET sentinel skips both the task and onDone; otherwise onDone runs only after
    // runner.run returns.
    if (pair != IndexPair.UNSET) {
        runner.run(RunPriority.Default, IndexTask(runner, pair.first, pair.second, null))
        onDone()
    }
}

internal suspend fun ProducerScope<*>.observeCollections(source: CollectionsSource, request: CollectionRef) {
    val repository = source.repository
    val observer = RepositoryObserver(source, this, 0)
    repository.addObserver(observer)
    // The cast throws when the repository is not a CollectionsFoldersRepository.
    val bridge = (repository as CollectionsFoldersRepository).bridge
    bridge.request(
        "collectionDialog", "collectionsFoldersRepositoryRequestCollection",
        CollectionRequestCallback(request, bridge, 0)
    )
    // The producer stays suspended until its channel closes; the cleanup action then runs with the
    // same source and observer.
    awaitClose(CleanupAction(source, observer, 17))
}

internal suspend fun restoreHistoryFilter(readiness: Flow<Any?>, host: CollectionsHost, loading: MutableStateFlow<Boolean>) {
    // Suspends until readiness emits a value that the predicate accepts.
    readiness.first(ReadyPredicate(2, null, 1))
    val model = host.collectionModel()
    val filter = host.historyFilter()
    val chatCount = host.chatHistoryModel().history.items.value.size
    // The flag ensures the shown event is reported at most once per model.
    if (!model.shownReported) {
        model.shownReported = true
        val filterName = when (filter) {
            HistoryFilter.ALL -> "all"
            HistoryFilter.TRANSLATE -> "translate"
            HistoryFilter.C3PO -> "c3po"
        }
        // The C3PO filter counts chat history items; every other filter counts the filtered
        // collection items.
        val count = if (filter != HistoryFilter.C3PO) model.filteredItems.value.size else chatCount
        model.reporter.tracker.reportShown(count, filterName)
    }
    // Falls back to ALL when the stored filter has nothing to show. For example, TRANSLATE with no
    // translate items gives ALL, while TRANSLATE with items is kept.
    var selected = HistoryFilter.ALL
    if ((host.historyFilter() != HistoryFilter.TRANSLATE || host.collectionModel().translateItems.value.isNotEmpty())
        && (host.historyFilter() != HistoryFilter.C3PO || host.chatHistoryModel().history.items.value.isNotEmpty())
    ) {
        selected = host.historyFilter()
    }
    val selectedModel = host.collectionModel()
    val store = selectedModel.filterStore
    // Only writes when no choice is stored, so an existing selection is never overwritten;
    // selectedFilter changes only in that case too.
    if (!store.storage.map.containsKey("SELECTED_COLLECTION_HISTORY_FILTER")) {
        store.put(selected, "SELECTED_COLLECTION_HISTORY_FILTER")
        selectedModel.selectedFilter.value = selected
    }
    // Loading is cleared only after every step above finishes; if one throws, it stays true.
    loading.value = false
}

internal suspend fun syncCollection(model: CollectionModel, items: List<*>, otherItems: List<*>) {
    val syncer = model.syncer
    val mapper = model.refMapper
    val collection = model.currentCollection()
    syncer.sync(13, mapper.toRef(collection), items, otherItems, 1)
}

internal suspend fun removeFromCollection(viewModel: CollectionViewModel, item: CollectionItem, target: CollectionTarget) {
    viewModel.pendingAction = PendingAction.REMOVE_FROM_COLLECTION
    val remover = viewModel.remover
    // The remover is disabled before the removal starts.
    remover.enabled = false
    remover.remove(listOf(item), target)
}

internal suspend fun refreshCollectionItems(viewModel: CollectionViewModel, source: List<CollectionItem>, query: String?) {
    val filter = viewModel.itemFilter
    // A null query keeps the source list as is; otherwise filtering runs in the filter's coroutine
    // context.
    val items: List<CollectionItem> = if (query == null) {
        source
    } else {
        withContext(filter.context, BackgroundTask(source, query, filter, null, 11))
    }
    // The count comes from the resulting list. For example, a query leaving 5 items, 2 of them
    // selected, gives 2.
    viewModel.selectedCount.value = items.filter { it.isSelected }.size
    viewModel.setItems(items)
}

internal suspend fun saveHistoryEntries(store: HistoryStore, entries: List<*>, date: Date): Any? {
    // Returns whatever the transaction produces.
    return store.database.runTransaction(BackgroundTask(entries, date, null, 4))
}

internal suspend fun loadParsedFile(cache: ParsedFileCache) {
    // The mutex serializes loads, and the NotLoaded check inside it means concurrent callers parse
    // the file once. Later callers see Loaded or Failed and return without reading.
    cache.mutex.withLock {
        if (cache.state.value is NotLoadedState) {
            try {
                // use closes the stream even when parsing throws.
                val content = FileInputStream(cache.file).use { cache.parser.parse(it) }
                cache.state.value = LoadedState(content)
            } catch (e: Exception) {
                // Any parse or read exception marks the state failed, and since only NotLoaded
                // triggers a load, later calls do not retry.
                cache.state.value = FailedState()
            }
        }
    }
}

internal suspend fun showLoadedItems(args: PendingDialogArgs, source: ItemSource, key: String?) {
    // Loading runs on the IO dispatcher. A null item posts the fallback list, while a non-null
    // item the controller rejects posts nothing.
    val item = withContext(Dispatchers.IO, BackgroundTask(source, key, null, 8)) as LoadedItem?
    val callback = args.callback as ResultCallback
    val controller = args.controller as DialogController
    if (item != null) {
        if (controller.accepts(item)) {
            controller.post(ShowItemsAction(args.items as List<*>, controller, callback, 1))
        }
    } else {
        controller.post(ShowItemsAction(args.fallbackItems as List<*>, controller, callback, 0))
    }
}

internal suspend fun showLoadedResult(presenter: ResultPresenter, source: ResultSource, key: String?) {
    // Loading runs on IO; a null result clears the shown result instead of showing one.
    val result = withContext(Dispatchers.IO, BackgroundTask(source, key, null, 9)) as LoadedResult?
    if (result != null) {
        presenter.showResult(result)
    } else {
        presenter.setResult(null)
    }
}

internal suspend fun sendUriRequest(uri: Uri, sender: RequestSender) {
    try {
        val request = RequestBuilder()
        request.url(uri.toString())
        // Any throwable from building or sending the request is discarded, so the caller never
        // learns the outcome.
        sender.send(request, 2000L)
    } catch (e: Throwable) {
        // Failures are ignored.
    }
}

internal suspend fun DragScope.runDragBlock(block: DragBlock, node: DragNode) {
    block.invoke(BoundCallback(this, node, 26))
}

internal suspend fun CoroutineScope.dispatchDragStop(node: DragNode, event: DragStopped) {
    val handler = node.onDragStopped
    // The velocity is scaled by 1.0, then the vertical axis takes its y component and any other
    // axis takes x.
    val velocity = PackedVelocity.scale(1.0f, event.velocity)
    val axis = node.axis
    val amount = if (axis == DragAxis.Vertical) PackedVelocity.y(velocity) else PackedVelocity.x(velocity)
    handler.handle(this, amount)
}

internal suspend fun collectIntoReference(flow: Flow<Any?>, scope: CoroutineScope, reference: AtomicReference<*>) {
    try {
        flow.collect(ReferenceCollector(reference, 7))
    } catch (e: CancellationException) {
        // Cancelling the collection also cancels the given scope with the same exception.
        scope.cancel(e)
    }
}

/**
 * Same emit-then-dispose order as the ModelHolder2 overload, for EmitPayload items.
 */
internal suspend fun emitThenDispose(emitter: SharedFlowEmitter, item: EmitPayload, disposable: Event4?) {
    emitter.emit(item)
    disposable?.dispose()
}

internal suspend fun ProducerScope<*>.listenForImages(session: ImageReaderSession, name: String?) {
    val listener = ImageListener(session, name, this)
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
    session.imageReader.setOnImageAvailableListener(listener, Handler())
    awaitClose(ReaderCleanup(session, 16))
}

internal suspend fun readPreference(reader: PreferenceReader, key: PreferenceKey, defaultValue: Any?): Any? {
    // Only the first snapshot is read. A null snapshot or a missing key returns the default.
    val snapshot = reader.dataStore.data.first() as PreferenceSnapshot?
    if (snapshot != null) {
        val value = snapshot.get(key)
        if (value != null) {
            return value
        }
    }
    return defaultValue
}

internal suspend fun settleAnimation(state: PanelState, spec: MotionSpec, listener: ProgressListener) {
    // reachedTarget is set only when animateTo completes normally, while the finally block clears
    // inProgress even on cancellation or failure.
    val inProgress = state.inProgress
    try {
        state.animation.animateTo(0.0f, spec, block = FrameCallback(listener, state, 1))
        state.reachedTarget.value = true
    } finally {
        inProgress.value = false
    }
}
