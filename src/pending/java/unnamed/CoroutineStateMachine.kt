/*
 * Bridges app and platform work into coroutines: some helpers collect flows into collectors, some
 * run blocks in their own scopes or on other dispatchers, and some wrap callback or broadcast
 * APIs. The producer helpers register a callback or observer on entry, then suspend in awaitClose
 * and unregister when the channel closes. Several helpers start children with async before
 * awaiting any of them, so the work runs concurrently and the call fails when one child fails.
 * Each function works only on its arguments and on objects reached through its receiver.
 */
package unnamed

import unnamed.ChatAnalyticsEvent as AnalyticsEvent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.ScrollCaptureSession
import android.view.View
import android.webkit.PermissionRequest
import androidx.collection.MutableLongObjectMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.RecyclerView

// Collects the controller's deeplink events; the flow never completes
internal suspend fun DeeplinkController.observeDeeplink(
    scope: DeeplinkAuthFragment,
    fragmentView: View?,
    startTime: Long?,
): Nothing = events.collect(DeeplinkContent(scope, fragmentView, startTime, 0))

// Runs the session block in its own coroutine scope; it never returns
internal suspend fun SessionScope.runSession(
    onEvent: (Any?) -> Unit,
    handler: SessionHandler,
    state: SessionState,
): Nothing = coroutineScope(CoroutineScopeBlock(this, onEvent, handler, state, null, 0))

// Animates to a new target and reports the settled value to the listener
internal suspend fun <T, V : AnimationVector> animateToTarget(
    target: T,
    animatable: Animatable<T, V>,
    animationSpec: State<AnimationSpec<T>>,
    listener: State<((T) -> Unit)?>,
) {
    // Returns without animating or notifying when the value is already the animatable's target, so
    // repeated calls with the same target give no listener callback.
    if (target == animatable.targetValue) {
        return
    }
    // animateTo suspends until the animation ends; if a newer animateTo cancels it, the listener
    // call below is not reached.
    animatable.animateTo(target, animationSpec.value)
    // The spec and the listener are read from State when they are used, so the latest values are
    // applied rather than values captured when the call began.
    listener.value?.invoke(animatable.value)
}

// Loads the stored widget state and publishes the widget's minimum size and options in one snapshot
internal suspend fun ProduceStateScope<Boolean>.bindSize(
    session: WidgetSession,
    context: Context,
    minSize: MutableState<DpSize>,
) {
    // Stored state is loaded only when the session has none yet and the widget declares a state
    // definition; otherwise loadedState stays null. The suspending load runs before the snapshot
    // is opened.
    val loadedState = if (session.state.value == null) {
        val definition = session.widget.stateDefinition
        if (definition != null) {
            WidgetStateStore.load(context, definition, session.key)
        } else {
            null
        }
    } else {
        null
    }
    // All writes happen in one mutable snapshot, so observers see the size, the options, the state
    // and the true value together, never a part of them.
    Snapshot.withMutableSnapshot {
        val widgetId = session.widgetId
        val options = session.options
        // Size and options are looked up only for an id where isRealId holds; for other ids
        // minSize and options are left as they were.
        if (widgetId.isRealId) {
            val manager = context.getSystemService("appwidget") as AppWidgetManager
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val info: AppWidgetProviderInfo? = manager.getAppWidgetInfo(widgetId.appWidgetId)
            val size = if (info == null) {
                // Without provider info the minimum size is zero.
                DpSize.Zero
            } else {
                // Takes the smaller of minWidth and minResizeWidth when horizontal resize is
                // allowed; without that flag, Int.MAX_VALUE lets minWidth win. Example: minWidth
                // 250 and minResizeWidth 110 with horizontal resize give 110.
                val minWidth = minOf(
                    info.minWidth,
                    if ((AppWidgetProviderInfo.RESIZE_HORIZONTAL and info.resizeMode) != 0) {
                        info.minResizeWidth
                    } else {
                        Int.MAX_VALUE
                    },
                )
                val minHeight = minOf(
                    info.minHeight,
                    if ((AppWidgetProviderInfo.RESIZE_VERTICAL and info.resizeMode) != 0) {
                        info.minResizeHeight
                    } else {
                        Int.MAX_VALUE
                    },
                )
                val density = displayMetrics.density
                // The pixel sizes are divided by density to get dp: 110 px at density 2.75 gives
                // 40 dp.
                DpSize((minWidth / density).dp, (minHeight / density).dp)
            }
            minSize.value = size
            // Options are fetched only when none are set, so options supplied earlier are kept.
            if (options.value == null) {
                options.value = manager.getAppWidgetOptions(widgetId.appWidgetId)
            }
        }
        if (loadedState != null) {
            session.state.value = loadedState
        }
        // Setting the produced value to true last marks the binding finished within the same
        // snapshot.
        value = true
    }
}

// Runs the widget composition with a context element bound to this producer
internal suspend fun ProducerScope<Any?>.runWidgetComposition(
    content: WidgetContent,
    context: Context,
    widgetId: WidgetId,
) {
    // The reference starts as null and goes into the context element together with this producer,
    // so code in the composition block can reach both.
    val pending = AtomicReference<Any?>(null)
    withContext(
        ProducerContextElement(pending, this),
        WidgetCompositionBlock(content, context, widgetId, null, 8),
    )
}

// Collects the fragment's view model events; the flow never completes
internal suspend fun ContentFragment.observeEvents(
    arguments: Bundle?,
    startTime: Long?,
    fragmentView: View?,
): Nothing = viewModel.events.collect(StateCollector(this, arguments, startTime, fragmentView, 0))

// Loads the items off the main dispatcher and publishes them as an immutable list
internal suspend fun CollectionItemsLoader.loadItems(query: ItemsQuery, collection: CollectionRef) {
    val target = items
    // The load runs on the source's dispatcher, and items is assigned only after withContext
    // returns, so a partial result is never published.
    val loaded = withContext(source.dispatcher, LoadItemsBlock(query, source, collection, null, 7))
    // Converting to an immutable list keeps later changes to the loaded collection out of the
    // published value.
    target.value = loaded.toImmutableList()
}

// Captures the requested area and hands the resulting bounds back to the platform
internal suspend fun ScrollCaptureHandler.requestCaptureImage(
    session: ScrollCaptureSession,
    captureArea: Rect,
    onComplete: Consumer<Rect>,
) {
    // The platform Rect becomes an IntRect with the same four edges, and the captured bounds are
    // converted back before reaching the consumer.
    val captured = captureImage(
        session,
        IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom),
    )
    // If captureImage throws, the consumer is not called.
    onComplete.accept(captured.toAndroidRect())
}

// Runs the broadcast work, then cancels the receiver scope and finishes the pending result
internal suspend fun CoroutineScope.runPendingResult(
    block: suspend CoroutineScope.() -> Any?,
    receiverScope: CoroutineScope,
    pendingResult: BroadcastReceiver.PendingResult,
) {
    // The nested finally blocks fix the order: the receiver scope is cancelled first, then the
    // pending result is finished, even when block or cancel throws.
    try {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it reaches the caller and is not swallowed like
            // other failures.
            throw e
        } catch (e: Throwable) {
            // failures other than cancellation are ignored
        } finally {
            receiverScope.cancel()
        }
    } finally {
        try {
            // An IllegalStateException from finish is swallowed, so a result that cannot be
            // finished does not escape from this finally block.
            pendingResult.finish()
        } catch (e: IllegalStateException) {
        }
    }
}

// Loads from both sources in parallel and waits for both results
internal suspend fun CoroutineScope.loadFromBoth(
    first: DataLoader,
    request: Any?,
    second: DataLoader,
): List<Any?> {
    // Both loads start before either is awaited, so they run concurrently in this scope.
    val deferreds: Array<Deferred<Any?>> = arrayOf(
        async(block = LoadBlock(first, request, null, 0)),
        async(block = LoadBlock(second, request, null, 1)),
    )
    // Results come back in argument order, first then second; the call fails if either load fails.
    return awaitAll(*deferreds)
}

// Observes a collection and requests its details until the channel is closed
internal suspend fun ProducerScope<Any?>.observeCollection(
    source: CollectionDetailSource,
    collection: CollectionRef,
    title: CharSequence,
) {
    // The observer is added before the request is enqueued, so a response cannot arrive before
    // anyone listens.
    val observer = CollectionObserver(source, collection, title, this)
    source.repository.addObserver(observer)
    val repository = source.repository
    val collectionId = collection.id
    // The cast requires the repository to be a FavoritesRepositoryImpl; any other implementation
    // makes this line throw ClassCastException.
    val requests = (repository as FavoritesRepositoryImpl).requests
    requests.enqueue(
        "collectionDetail",
        "collectionsFavoritesRepositoryRequestCollectionRequest",
        CollectionRequest(collectionId, title, requests),
    )
    // awaitClose suspends until the channel closes or the producer is cancelled, then runs the
    // block that removes the observer.
    awaitClose(RemoveObserverBlock(source, observer, 25))
}

// Tracks the default network until the channel is closed
internal suspend fun ProducerScope<Any?>.observeDefaultNetwork(
    connectivityManager: ConnectivityManager,
    logger: Logger,
) {
    val emitter = NetworkStateEmitter(this, 0)
    val delegate = NetworkCallbackDelegate(emitter)
    // API 31 and above gets its own callback class; both wrap the same delegate, so events reach
    // the same emitter either way.
    val callback: ConnectivityManager.NetworkCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        NetworkCallbackApi31(delegate)
    } else {
        NetworkCallbackLegacy(delegate, 1)
    }

    // A registration failure is caught: the flow emits NoNetwork once and closes normally, so
    // collectors finish instead of failing.
    val registerError = runCatching { connectivityManager.registerDefaultNetworkCallback(callback) }.exceptionOrNull()
    if (registerError != null) {
        logger.error("DefaultNetworkCallback", "Failed to register default network callback", registerError)
        emitter.invoke(NoNetwork)
        close()
        return
    }

    try {
        // After registration the current default network is emitted once, so collectors get a
        // value before any callback fires; capabilities and properties are null when there is no
        // active network.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities: NetworkCapabilities? = if (activeNetwork != null) {
            connectivityManager.getNetworkCapabilities(activeNetwork)
        } else {
            null
        }
        val properties: LinkProperties? = if (activeNetwork != null) {
            connectivityManager.getLinkProperties(activeNetwork)
        } else {
            null
        }
        emitter.invoke(NetworkSnapshot(activeNetwork, capabilities, properties))
        awaitClose()
    } finally {
        // Unregistering sits in finally, so it runs both on channel close and on cancellation; an
        // error there is only logged as a warning.
        val unregisterError = runCatching { connectivityManager.unregisterNetworkCallback(callback) }.exceptionOrNull()
        if (unregisterError != null) {
            logger.warn(
                "DefaultNetworkCallback",
                "Failed to unregister default network callback: " + unregisterError.message,
            )
        }
    }
}

// Loads the widgets for the target, replaces any earlier request with the same target and tracks load timing
internal suspend fun WidgetsCollector.collectWidgets(target: MutableStateFlow<List<Any?>>, key: String) {
    // The start time is set before loading, and both branches below clear it again.
    timings.startTime = SystemClock.uptimeMillis()
    // The target flow is held through a weak reference, so a recorded request does not keep the
    // flow reachable.
    val request = WidgetsRequest(WeakReference(target), key)
    val widgets = load(request)
    target.value = widgets
    val registry = registry
    // Removal and insertion happen under the requests lock, so code locking the same list sees
    // either the old request or the new one, never both.
    synchronized(registry.requests) {
        registry.requests.removeAll(SameRequestFilter(request, 4))
        registry.requests.add(request)
    }
    val isEmpty = widgets.isEmpty()
    val timings = timings
    // An empty result only clears the start time. The first non-empty result is tagged cold and
    // clears isColdStart, so every later one is tagged warm.
    if (isEmpty) {
        timings.startTime = null
    } else if (timings.startTime != null) {
        val launchKind = if (timings.isColdStart) "cold" else "warm"
        timings.isColdStart = false
        val reporter = timings.metrics.reporter
        "time_to_collect_widgets.".plus(launchKind)
        SystemClock.uptimeMillis()
        timings.startTime = null
    }
}

// Forwards progress events until the task finishes or fails
internal suspend fun forwardTaskEvents(
    onProgress: (TaskProgress) -> Unit,
    current: Ref.ObjectRef<TaskEvent?>,
    events: TaskEvents,
) {
    // The loop starts from the event already in current, so an event stored before the call is
    // handled first.
    while (true) {
        val event = current.element
        // Finished and failed events end the loop; other events that are not progress are skipped.
        if (event is TaskFinished || event is TaskFailed) {
            return
        }
        val progress = event as? TaskProgress
        if (progress != null) {
            onProgress(progress)
        }
        val channel = events.channel
        // receive suspends until the next event, which is stored in current, so the caller can
        // read the last event after return.
        current.element = channel?.receive()
    }
}

// Opens the collections from the source saved in the state, translation by default
internal suspend fun CollectionsViewModel.openCollections(
    request: CollectionsRequest,
    first: List<Any?>,
    second: List<Any?>,
) {
    val sourceName = savedState.get("CURRENT_COLLECTION_SOURCE") as String? ?: "TRANSLATION"
    // Names map to 1, 2 and 3; any other stored name throws IllegalArgumentException before the
    // interactor is called.
    val source = when (sourceName) {
        "TRANSLATION" -> 1
        "DICTIONARY" -> 2
        "COLLECTIONS" -> 3
        else -> throw IllegalArgumentException(
            "No enum constant ru.yandex.mt.translate.collections.CollectionSource.".plus(sourceName),
        )
    }
    interactor.load(1, request, first, second, source)
}

// Runs the combining block for both flows in its own coroutine scope
internal suspend fun FlowCollector<Any?>.combineFlows(
    first: Flow<Any?>,
    second: Flow<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
) {
    // coroutineScope returns only after every child started by the block completes, and a failing
    // child cancels the others.
    coroutineScope(CoroutineScopeBlock(first, second, this, transform, null, 5))
}

// Applies a sharing command to the shared flow
internal suspend fun SharingCommand.applySharingCommand(
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    initialValue: Any?,
) {
    when (this) {
        // START suspends while upstream is collected into the shared flow, until upstream
        // completes or the collecting coroutine is cancelled.
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP -> {}
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // Identity comparison means only the NO_VALUE marker clears the replay cache; any
            // other initial value is emitted so that it is replayed to new subscribers.
            if (initialValue === NO_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(initialValue)
            }
        }
    }
}

// Updates every widget in parallel and waits for all of them
internal suspend fun CoroutineScope.refreshWidgetState(
    receiver: WidgetUpdateReceiver,
    context: Context,
    appWidgetIds: IntArray,
) {
    // prepare runs before any update starts.
    receiver.prepare(this, context)
    val updates = ArrayList<Deferred<Any?>>(appWidgetIds.size)
    for (appWidgetId in appWidgetIds) {
        // One async per id, all started before waiting, so updates run concurrently; an empty id
        // array awaits nothing and returns at once.
        updates.add(async(block = WidgetUpdateBlock(receiver, context, appWidgetId, null, 2)))
    }
    updates.awaitAll()
}

// Keeps a state receiver registered while the block runs
internal suspend fun <T> CoroutineScope.withStateReceiver(
    context: Context,
    block: suspend () -> T,
    listener: StateListener,
): T {
    val receiver = StateChangeReceiver(ReceiverCallback(this, listener, 28))
    // Registering before dispatching the current state keeps a change that arrives in between from
    // being lost.
    context.registerReceiver(receiver, StateChangeReceiver.FILTER)
    try {
        // The listener gets the present state at once instead of waiting for the next broadcast.
        receiver.dispatchCurrentState(context)
        return block()
    } finally {
        // Unregistering in finally runs on return, on exception and on cancellation, so the
        // receiver does not stay registered after the block.
        context.unregisterReceiver(receiver)
    }
}

// Collects snapshot changes of the observed state
internal suspend fun ObservedState.collectStateChanges(
    first: MutableState<Any?>,
    layout: RecyclerView.State,
    second: MutableState<Any?>,
) {
    // snapshotFlow reruns the reader whenever the snapshot state it read changes, and emits a
    // value only when it differs from the previous one.
    val changes = MappedFlow(snapshotFlow(SnapshotReader(this, 24)), 8)
    changes.collect(StateCollector(this, first, layout, second, 4))
}

// Hands the back progress to the handler and checks that it was collected
internal suspend fun BackHandlerConfig.handleBackProgress(
    onBack: suspend (Flow<Any?>) -> Unit,
    holder: BackEventHolder,
) {
    // Without predictive back the handler is not called at all.
    if (!isPredictiveBack) {
        return
    }
    val completed = Ref.BooleanRef()
    // consumeAsFlow lets the channel be collected only once. The completed flag starts false, and
    // the check after onBack relies on the wrapper setting it during collection.
    val progress = CompletionFlow(holder.channel.consumeAsFlow(), CompletionMarker(3, null, completed), 5)
    onBack(progress)
    // onBack must collect the flow before it returns; otherwise this throws IllegalStateException.
    if (!completed.element) {
        throw IllegalStateException("You must collect the progress flow")
    }
}

// Collects the upstream flow into this collector through the mappers
internal suspend fun FlowCollector<Any?>.forwardMapped(
    upstream: Flow<Any?>,
    sourceMapper: SourceMapper,
    targetMapper: TargetMapper,
) {
    // Collection ends when upstream completes, and each value passes through the collector built
    // from this collector and both mappers.
    upstream.collect(DeeplinkContent(this, sourceMapper, targetMapper, 7))
}

// Collects the screen actions while the owner is at least started
internal suspend fun ScreenViewModel.collectActions(
    owner: LifecycleOwner,
    handler: ActionHandler,
    navigator: ScreenNavigator,
) {
    // flowWithLifecycle stops collecting when the owner drops below STARTED and restarts when it
    // returns, so actions are not handled while the owner is stopped.
    val actions = actions.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
    actions.collect(ActionCollector(handler, navigator, 19))
}

// Runs the block in a transaction context on the current dispatcher and resumes the caller with its result
internal suspend fun <R> CoroutineScope.runInTransaction(
    database: Database,
    continuation: Continuation<R>,
    block: suspend CoroutineScope.() -> R,
) {
    // The cast requires the context to hold a ContinuationInterceptor; without one this line
    // throws.
    val dispatcher = coroutineContext[ContinuationInterceptor] as ContinuationInterceptor
    // The current dispatcher is kept and also stored in TransactionElement, so the block stays on
    // the same dispatcher while carrying the transaction elements.
    val context = dispatcher + TransactionElement(dispatcher)
    val transactionContext = context + TransactionIdElement(context, database.transactionThreadLocal)
    val result = withContext(transactionContext, block)
    // Only success goes through resumeWith; an exception from block propagates out of this
    // function instead.
    continuation.resumeWith(Result.success(result))
}

// Runs the sync, reports the outcome, refreshes widgets and rebuilds the item index
internal suspend fun SyncRunner.runSync(
    result: SyncResult,
    callback: SyncCallback,
    params: SyncParams,
) {
    // The sync block finishes on dispatcher before result.items is read.
    withContext(dispatcher, SyncBlock(result, this, params, null, 23))
    val items = result.items
    // Null or empty items are reported as an EmptySyncException.
    if (!items.isNullOrEmpty()) {
        callback.onSuccess()
    } else {
        callback.onError(EmptySyncException())
    }
    val collector = collectorProvider.get() as WidgetsCollector
    // The widget refresh is launched in the collector's own scope and not awaited, so runSync goes
    // on without waiting for it.
    collector.scope.launch(block = RefreshBlock(21, null, collector))
    val itemIndex = index
    val subscribers = itemIndex.subscribers
    val markedIds = itemIndex.markedIds
    // The index is rebuilt only when it has subscribers and the sync returned items; otherwise it
    // keeps its previous contents.
    if (subscribers.isNotEmpty() && !items.isNullOrEmpty()) {
        // isUpToDate is cleared and all three tables are emptied before refilling, so no entry
        // from the previous sync remains.
        itemIndex.isUpToDate = false
        itemIndex.keys.clear()
        itemIndex.values.clear()
        markedIds.clear()
        for (item in items) {
            // Group, nested and detail items each add an entry together with its children. A text
            // item only records its id, and only when the checker marks its record.
            when (item) {
                is GroupItem -> itemIndex.add(item.group, item.group.entries)
                is NestedItem -> itemIndex.add(item.entry, item.entry.children)
                is DetailItem -> itemIndex.add(item.entry, item.entry.details)
                is TextItem -> {
                    val record = item.record
                    val id = record.id
                    if (itemIndex.checker.isMarked(record)) {
                        markedIds.add(id)
                    }
                }
            }
        }
        // publish runs once, after the whole list has been processed.
        itemIndex.publish()
    }
}

// Replaces the current selection with the suggested range if the text is unchanged
internal suspend fun SelectionController.applySuggestedSelection(
    text: Ref.ObjectRef<CharSequence>,
    range: Ref.ObjectRef<TextRange>,
    selectableId: Ref.LongRef,
) {
    val registrar = registrar
    val provider = suggestionProvider
    // Without a suggestion provider nothing changes.
    val suggested = if (provider == null) {
        null
    } else {
        provider.suggestSelection(text.element, range.element)
    }
    // A suggestion equal to the current range is ignored, so no selection change is raised for it.
    if (suggested != null && suggested != range.element) {
        val selectable = registrar.selectables[selectableId.element]
        // The identity check makes sure the selectable still holds the same text object the
        // suggestion was computed for; if the text changed, the suggestion is dropped.
        if (selectable != null && selectable.getText() === text.element) {
            val layout = selectable.layoutProvider.invoke()
            // With no layout the selection is left alone and pendingSuggestion is kept.
            if (layout != null) {
                val start = suggested.start
                val end = suggested.end
                val id = selectableId.element
                // Both anchors use the same selectable id, and false means the handles are not
                // crossed. Example: a suggested range of 4 to 9 gives a start anchor at 4 and an
                // end anchor at 9.
                val selection = Selection(
                    Selection.AnchorInfo(directionAt(layout, start), start, id),
                    Selection.AnchorInfo(directionAt(layout, end), end, id),
                    false,
                )
                // A fresh map that holds only this id replaces all earlier subselections, which
                // clears selections in other selectables.
                val subselections = MutableLongObjectMap<Selection>()
                subselections[id] = selection
                registrar.subselections.value = subselections
                onSelectionChange.invoke(selection)
                pendingSuggestion = null
            }
        }
    }
}

// Reports a composition failure and cancels the effect scope with it
internal suspend fun WidgetSession.reportCompositionError(
    context: Context,
    error: Throwable,
    scope: Sync,
) {
    // The error is reported while the scope is still active, and the same throwable then becomes
    // the cause of the cancellation.
    onCompositionError(context, error)
    scope.cancel("Error in composition effect coroutine", error)
}

// Grants the requested WebView resources that the config allows; only audio capture is supported
internal suspend fun SystemWebContentView.observeResourcesConfig(
    resources: ArrayList<String>,
    request: PermissionRequest,
) {
    val sink = eventSink
    val logger = logger

    val currentConfig = permissionConfig
    // A missing config, or a null result for the requested resources, denies the whole request.
    val resourcesConfig = currentConfig?.observeRequestedResources(resources)
    if (resourcesConfig == null) {
        request.deny()
        sink.report(AnalyticsEvent("Technical.Permission.WebDenied"))
        return
    }

    val resourcesToGrant = ArrayList<String>()
    for (permission in resourcesConfig) {
        // Only the microphone kind maps to a WebView resource, AUDIO_CAPTURE; every other kind
        // maps to null and is never granted.
        val webResource = if (permission.resourceKind == KratosWebResourceKind.MICROPHONE) {
            "android.webkit.resource.AUDIO_CAPTURE"
        } else {
            null
        }
        if (permission.isAllowed && webResource != null) {
            resourcesToGrant.add(webResource)
        }
    }

    // When nothing is allowed, every requested resource is logged and the request is denied.
    if (resourcesToGrant.isEmpty()) {
        logger.info(
            "SystemWebContentView",
            "Deny permissions for resources: ".plus(request.resources.joinToString()),
        )
        sink.report(AnalyticsEvent("Technical.Permission.WebNotProvided"))
        request.deny()
        return
    }
    logger.info("SystemWebContentView", "Allow permissions for resources: $resourcesToGrant")
    sink.report(AnalyticsEvent("Technical.Permission.WebProvided", mapOf("permissions" to resourcesToGrant)))
    // Only the mapped, allowed resources are granted, so any other requested resource is left out
    // of the grant.
    request.grant(resourcesToGrant.toTypedArray())
}

// Loads and renders the content in its own coroutine scope
internal suspend fun ContentScreenState.bindContent(
    repository: ContentRepository,
    scope: ContentScope,
    renderer: ContentRenderer,
) {
    val onUpdate = StateUpdate(this, 11)
    val loader = LoadContentBlock(items, repository, null)
    val handler = ContentHandler(renderer, repository, onUpdate, 4)
    // coroutineScope waits for all work the block launches; the block receives the loader, the
    // handler and an adapter wrapped around scope.
    coroutineScope(CoroutineScopeBlock(scope, loader, handler, ScopeAdapter(scope), null))
}

// Cancels the scope once the deadline has passed, checking again after each delay
internal suspend fun Sync.syncWidgetState(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) {
    while (true) {
        // The deadline is read again on every pass, so another writer can move it while this loop
        // waits. It is compared with System.currentTimeMillis, so it is in wall-clock
        // milliseconds.
        val deadline = (copy.get() as Number).toLong()
        if (deadline <= System.currentTimeMillis()) {
            // On timeout the scope is cancelled with a BlockTimeoutException carrying the block's
            // hash code, and the loop ends.
            scope.cancel(BlockTimeoutException("Timed out of executing block.", block.hashCode()))
            return
        }
        // Example: with a deadline of 10000 and a current time of 9000, the loop sleeps for
        // nextDelay and then checks again.
        delay(nextDelay())
    }
}
