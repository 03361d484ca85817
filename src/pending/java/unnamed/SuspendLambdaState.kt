/*
 * Holds many unrelated suspend lambda bodies in one class and picks the body to run by the byte
 * kind. create copies kind, captured and, depending on the kind, subject or flag into a fresh
 * instance bound to a new completion. invoke casts its two arguments to the receiver and
 * continuation that body expects, calls create, and starts the copy with Unit. invokeSuspend runs
 * the body the first time and, after a suspension, takes the resume path chosen by flag. subject
 * and captured carry each body's inputs, and some bodies overwrite subject with a job or channel
 * iterator so the resumed call can find it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.ml.IoDispatcher
import unnamed.th2.NotCompletedState
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.glance.session.SessionWorker
import com.yandex.quark.utils.Disposable
import java.io.File
import java.util.Collections
import java.util.Locale
import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import androidx.glance.session.TimerScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 * [flag] marks that the body has already suspended once and is being resumed.
 */
class SuspendLambdaState : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create, invoke and invokeSuspend; the third constructor fixes it to 17,
     * the other two take it from the caller.
     */
    @JvmField
    val kind: Byte

    /**
     * Set once at construction and carried into each copy made by create. Each body casts it to
     * its own expected type, so a value of the wrong type for a kind fails with ClassCastException
     * when that body runs.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var subject: Any? = null

    /**
     * False on a new instance unless the third constructor sets it. Most bodies set it to true
     * just before their first suspending call, and a true value on re-entry sends them down the
     * branch that only checks result. For kind 17 it instead carries the caller's choice of
     * whether the controller and handler are touched.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Keeps subject and captured as given; create uses it for every kind that has no explicit
     * branch of its own, which keeps subject unchanged and ignores the new receiver.
     */
    constructor(subject: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.captured = captured
    }

    /**
     * Leaves subject null and flag false; create then fills subject with the lambda receiver for
     * the kinds that need one.
     */
    constructor(kind: Byte, completion: Continuation<Any?>?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Builds the kind-17 body: subject holds the controller and captured the completion handler,
     * both read back by invokeSuspend when flag is true.
     */
    constructor(
        flag: Boolean,
        controller: StateController?,
        handler: CompletionHandler?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.kind = 17
        this.flag = flag
        this.subject = controller
        this.captured = handler
    }

    /**
     * Makes a fresh, unstarted copy bound to completion, so each invocation of a lambda gets its
     * own flag and subject instead of sharing the template's state.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val captured = this.captured
        when (kind.toInt()) {
            // These bodies take the lambda receiver as their subject.
            3, 10, 13, 15, 16, 21, 23 -> {
                val lambda = SuspendLambdaState(kind, completion, captured)
                lambda.subject = value
                return lambda
            }
            // These two bodies do not use the receiver; they later store a channel iterator in
            // subject themselves.
            11, 24 -> return SuspendLambdaState(kind, completion, captured)
            // Copies flag as well, because for this kind it is an input and not a resume marker.
            17 -> return SuspendLambdaState(flag, subject as StateController?, captured as CompletionHandler?, completion)
            else -> return SuspendLambdaState(subject, captured, completion, kind)
        }
    }

    /**
     * The cast of p1 decides the receiver type: ProducerScope for 10, FlowCollector for 13,
     * SessionRegistry for 21, TimerScope for 23, CoroutineScope otherwise. Kind 0 returns the
     * suspended marker whatever the body returns and kind 17 returns Unit; other kinds pass the
     * body's own result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitMarker.VALUE
        when (kind.toInt()) {
            0 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
                return CoroutineMarkers.COROUTINE_SUSPENDED
            }
            10 -> return (create(p1 as ProducerScope<Any?>, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
            13 -> return (create(p1 as FlowCollector<Any?>, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
            17 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
                return unit
            }
            21 -> return (create(p1 as SessionRegistry, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
            23 -> return (create(p1 as TimerScope, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaState).invokeSuspend(unit)
        }
    }

    /**
     * result is the value the last suspension point resumed with, or Unit on the first call.
     * throwOnFailure rethrows a failure it carries, so an exception from a suspended callee
     * surfaces inside the body.
     */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        // Bodies without a value of their own return this Unit unless their callee suspended.
        var unitResult: Any? = UnitMarker.VALUE
        // Compared by identity with each callee's return value; on a match the body returns it at
        // once with flag already set, so the next call resumes instead of restarting.
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind.toInt()) {
            // Collects the state flow in subject into a DispatchingCollector built around
            // captured; the first call returns the suspended marker if collect suspends.
            0 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as StateFlowSource
                    val collector = DispatchingCollector(captured as CollectOwner, 9.toByte())
                    flag = true
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Collecting a state flow never completes normally.
                Errors.nothingValue()
                return null
            }
            // Waits one second, then submits ChannelEvent(7) to the producer scope held in
            // captured and finishes with Unit.
            1 -> {
                val started = flag
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    if (KotlinUtils.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                AppState.getInstance()
                BuildFlags.level
                val channel = captured as ProducerScope<Any?>
                val event = ChannelEvent(7)
                (channel as ChannelScope).submit(event)
                return unitResult
            }
            // Runs the block in captured as a scroll of UserInput priority on the scroll logic of
            // the holder in subject; Unit is returned when the scroll finishes without suspending.
            2 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollLogic = (subject as ScrollHolder).scrollLogic as ScrollLogic
                    val block = captured as Function2<Any?, Any?, Any?>
                    flag = true
                    if (scrollLogic.scroll(InputPriority.UserInput, block, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Launches a background job in the scope from subject, waits for one element from the
            // channel in captured and returns it, cancelling the job once the element arrives or
            // the wait fails.
            3 -> {
                val started = flag
                val job: Job
                val received: Any?
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = subject as Job
                    received = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        // A failed receive cancels the job before rethrowing, so the job does not
                        // outlive this body.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = CoroutineBuilders.launch(
                        subject as CoroutineScope,
                        null,
                        0,
                        BackgroundTask(2, null, 0.toByte()),
                        3
                    )
                    received = try {
                        val channel = captured as BufferedChannel
                        // subject is switched from the scope to the job before suspending, because
                        // the resume branch reads the job back from subject to cancel it.
                        subject = job
                        flag = true
                        val value = channel.receive(this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // The job only lives for the wait on the first element, so it is cancelled as soon
                // as a value has arrived.
                job.cancel(null)
                return received
            }
            // Emits SignalValue(0) on the events flow of the view model in subject.
            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = (subject as EventViewModel).events
                    val signal = SignalValue(0)
                    flag = true
                    if (events.emit(signal, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Runs the file task on the recognizer's IO dispatcher and then clears pendingFile; a
            // failure rethrown by throwOnFailure skips the clearing.
            6 -> {
                val recognizer = subject as PhotoRecognizer
                val started = flag
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = recognizer.ioDispatcher
                    val task = FileTask(captured as File, null, 0.toByte())
                    flag = true
                    if (CoroutineBuilders.withContext(dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                recognizer.pendingFile = null
                return unitResult
            }
            // Hands the string in captured to TextProcessor.process together with the processor in
            // subject.
            7 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = subject as TextProcessor
                    val text = captured as String
                    flag = true
                    if (TextProcessor.process(processor, text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Runs the download use case for the pack and reports a DownloadEvent whenever pack is
            // non-null, whatever the download outcome was.
            8 -> {
                val pack = captured as LanguagePack?
                val viewModel = subject as OfflineViewModel
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val outcome = viewModel.downloadUseCase.execute(PackRequest(pack, false))
                    // A ResultFailure outcome counts as no result, so status stays null and
                    // nothing is published.
                    val downloadResult = (if (outcome is ResultFailure) null else outcome) as DownloadResult?
                    var status: Any? = null
                    if (downloadResult != null) {
                        status = downloadResult.status
                    }
                    if (pack != null) {
                        (viewModel.analytics as AnalyticsReporter).tracker.track(DownloadEvent(pack))
                    }
                    // Only a DOWNLOAD_SCHEDULED status is published; flag is set just before that
                    // emit, so every other status completes on the first call.
                    if (status != null && status === DownloadStatus.DOWNLOAD_SCHEDULED) {
                        val statusEvents = viewModel.statusEvents
                        flag = true
                        if (statusEvents.emit(OfflineStatus.DOWNLOAD_SCHEDULED, this) === suspended) {
                            unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
            // Runs a StorageTask for the repository in subject and the query in captured on
            // IoDispatcher.instance and returns the task's result, or the suspended marker.
            9 -> {
                val started = flag
                var value: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = subject as StorageRepository
                    val query = captured as StorageQuery
                    flag = true
                    StorageRepository.SUPPORTED_TYPES
                    DispatcherDefaults.defaultScheduler
                    value = CoroutineBuilders.withContext(IoDispatcher.instance, StorageTask(repository, query, null), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Subscribes to PRIMARY events on the bus in captured, forwarding them into the
            // producer channel in subject, and stays suspended in awaitClose until that channel
            // closes.
            10 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = subject as ProducerScope<Any?>
                    val bus = captured as EventBus
                    val forwarder = ChannelForwarder(channel, 0.toByte())
                    val type = EventType.PRIMARY
                    // The subscription covers only this one event type, wrapped in a singleton
                    // set.
                    val subscription = bus.subscribe(Collections.singleton(type), FilteredListener(forwarder, type, 18.toByte()))
                    // Disposes the subscription once the channel is closed.
                    val disposeReference = FunctionReference(
                        0,
                        subscription,
                        Disposable::class.java,
                        "dispose",
                        "dispose()V",
                        0,
                        19.toByte()
                    )
                    flag = true
                    if (ChannelAwait.awaitClose(channel, disposeReference, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Walks the receive source in captured batch by batch, with each element being a list
            // of candidates.
            11 -> {
                val started = flag
                val iterator: ChannelIterator
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = subject as ChannelIterator
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    iterator = (captured as ReceiveSource).iterator()
                    // The iterator is stored in subject before each hasNext, so a resumed call
                    // continues with the same iterator instead of opening a new one.
                    subject = iterator
                    flag = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Returns the first element of the first non-empty batch.
                while (hasNext as Boolean) {
                    // An empty batch yields null from firstOrNull and the loop moves on; example:
                    // batches [], [a, b] return a without reading further.
                    val candidate = CollectionUtils.firstOrNull(iterator.next() as List<*>) as MatchCandidate?
                    if (candidate != null) {
                        return candidate
                    }
                    subject = iterator
                    flag = true
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Reached when the source ends before any non-empty batch appears.
                return null
            }
            // Calls the block in captured with the classifier in subject and returns the block's
            // result; when subject is null the block is skipped and the body returns null.
            12 -> {
                val started = flag
                var output: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        output = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = subject as TextClassifier?
                    if (classifier != null) {
                        val block = captured as Function2<Any?, Any?, Any?>
                        flag = true
                        output = block.invoke(classifier, this)
                        if (output === suspended) {
                            output = suspended
                        }
                    }
                }
                return output
            }
            // Emits the value held in captured to the FlowCollector given as receiver.
            13 -> {
                val sink = subject as FlowCollector<Any?>?
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val value = (captured as ValueHolder).value
                    // subject is cleared before emitting; the collector is already in a local, and
                    // the resume branch does not read subject.
                    subject = null
                    flag = true
                    if (sink!!.emit(value, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Opens the entry from the action in captured through the view model of the fragment
            // in subject.
            14 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = (subject as RedesignedTranslateFragment).requireViewModel()
                    val entry = (captured as OpenEntryAction).entry
                    flag = true
                    if (viewModel.openEntry(entry, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Runs the block in captured only when the receiver scope's context holds a
            // TransactionContext.KEY element; otherwise it reports the missing element through
            // checkState and returns null if that call returns.
            15 -> {
                val started = flag
                var output: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        output = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((subject as CoroutineScope).coroutineContext.get(TransactionContext.KEY) != null) {
                        val block = captured as SuspendBlock
                        flag = true
                        output = block.invoke(this)
                        if (output === suspended) {
                            output = suspended
                        }
                    } else {
                        PreconditionsKt.checkState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                return output
            }
            // Invokes the block of the task in captured with the receiver scope as its scope.
            16 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as CoroutineScope
                    val block = (captured as ScopedTask).block
                    flag = true
                    if (block.invoke(scope, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Has no suspending call: with flag true it updates the controller with (8, true,
            // true) and completes the handler when one was given; with flag false it only checks
            // result.
            17 -> {
                ResultChecks.throwOnFailure(result)
                if (flag) {
                    (subject as DefaultStateController).update(8, true, true)
                    val handler = captured as CompletionHandler?
                    if (handler != null) {
                        (handler as DefaultCompletionHandler).complete()
                    }
                }
                return unitResult
            }
            // Loads widget records on the syncer's dispatcher, reports success or failure to the
            // callback in captured, then rebuilds the registry from the records.
            18 -> {
                val syncer = subject as WidgetSyncer
                val started = flag
                val value: Any?
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = syncer.dispatcher
                    val task = WidgetLoadTask(syncer, null, 0.toByte())
                    flag = true
                    value = CoroutineBuilders.withContext(dispatcher, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val list = value as List<*>
                val empty = list.isEmpty()
                val callback = captured as SyncCallback
                // An empty list is reported as an EmptyResultException failure, a non-empty one as
                // success.
                if (empty) {
                    callback.onFailure(EmptyResultException())
                } else {
                    callback.onSuccess()
                }
                val registry = syncer.registry
                val activeIds = registry.activeIds
                val widgetIds = registry.widgetIds
                // The registry is rebuilt only when it already has active ids and the list is
                // non-empty, so an empty load keeps the previous entries.
                if (!activeIds.isEmpty() && !list.isEmpty()) {
                    // entries, pending and widgetIds are cleared before refilling; commit runs
                    // once, after every record has been processed.
                    registry.initialized = false
                    registry.entries.clear()
                    registry.pending.clear()
                    widgetIds.clear()
                    for (record in list as List<WidgetRecord>) {
                        val type = record.type
                        val key = record.key
                        // Records of type "widget" add their id only when the key is supported and
                        // register no items; other records register non-null items under their
                        // key. Example: a supported widget record with id 5 and an item record k2
                        // leave widgetIds as [5] and call register(k2, items).
                        if (type == "widget") {
                            val id = record.id
                            if (WidgetChecker.isSupported(key)) {
                                widgetIds.add(id)
                            }
                            continue
                        }
                        val items = record.items
                        if (items != null) {
                            registry.register(key, items)
                        }
                    }
                    registry.commit()
                }
                return unitResult
            }
            // Flings the scroll logic of the node in captured by the request's velocity, negated
            // when the request is reversed.
            19 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = subject as FlingRequest
                    // Example: a reversed request with velocity v gives times(-1.0f, v), so the
                    // fling runs in the opposite direction.
                    val direction = if (request.reversed) -1.0f else 1.0f
                    val scrollLogic = (captured as ScrollNode).scrollLogic
                    val velocity = VelocityMath.times(direction, request.velocity)
                    flag = true
                    if (scrollLogic.flingBy(velocity, false, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Converts the source item in captured and passes the result to the consumer in
            // subject.
            20 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val consumer = subject as ItemConsumer
                    val item = ItemConverters.convert(captured as SourceItem)
                    flag = true
                    if (consumer.accept(item, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Removes the captured session's key from the registry and closes the session that was
            // removed; this body has no suspending call.
            21 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val registry = subject as SessionRegistry
                    val key = (captured as Session).key
                    flag = true
                    // Removal by key means a second run for the same session finds nothing and
                    // closes nothing.
                    val session = registry.sessions.remove(key) as Session?
                    if (session != null) {
                        session.close()
                    }
                    if (unitResult === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Builds a kind-21 body for the captured session and hands it to runLocked on the gate
            // taken from the SessionWorker in subject.
            22 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val gate = (subject as SessionWorker).h
                    // Built with no completion; when it is invoked, its receiver must be a
                    // SessionRegistry, since invoke's kind-21 branch casts p1 to one.
                    val closeTask = SuspendLambdaState(21.toByte(), null, captured as Session)
                    flag = true
                    if ((gate as SessionGateImpl).runLocked(closeTask, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Runs the work task and the timeout task together in a coroutineScope through
            // ScopedRunner with the worker's context, and returns the scope's result.
            23 -> {
                val worker = captured as SessionWorker
                val started = flag
                var value: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timerScope = subject as TimerScope
                    val context: Context = worker.a
                    val timeoutTask = TimeoutTask(timerScope, worker, null, 1.toByte())
                    val workTask = WorkTask(worker, timerScope, null)
                    flag = true
                    value = CoroutineBuilders.coroutineScope(ScopedRunner(context, workTask, timeoutTask, null, 18.toByte()), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Feeds each Update from the processor's incoming channel to handle followed by flush,
            // suspending between items; when the channel ends or anything throws, it cancels the
            // processor's job and disposes every callback and handler.
            24 -> {
                val processor = captured as EventProcessor
                val handlers = processor.handlers
                val callbacks = processor.callbacks
                val started = flag
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val iterator: ChannelIterator
                    var hasNext: Any?
                    if (started) {
                        iterator = subject as ChannelIterator
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    } else {
                        val incoming = processor.incoming
                        // The iterator is kept in subject so each resumed call continues from the
                        // same position in the channel.
                        iterator = ChannelIterator(incoming)
                        subject = iterator
                        flag = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        processor.handle(iterator.next() as Update)
                        // flush runs after every single update rather than once after the channel
                        // ends.
                        processor.flush()
                        subject = iterator
                        flag = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Cleanup on failure repeats the normal cleanup and then rethrows, so a
                    // cancellation thrown while suspended in hasNext also releases the job and all
                    // handles.
                    val job = processor.job
                    if (job != null) {
                        job.cancel(null)
                    }
                    for (callback in callbacks.values as Collection<CallbackHandle>) {
                        callback.dispose()
                    }
                    for (handler in handlers.values as Collection<ModifierHandle>) {
                        handler.dispose()
                    }
                    throw e
                }
                // Release everything once the incoming channel is exhausted.
                val job = processor.job
                if (job != null) {
                    job.cancel(null)
                }
                for (callback in callbacks.values as Collection<CallbackHandle>) {
                    callback.dispose()
                }
                for (handler in handlers.values as Collection<ModifierHandle>) {
                    handler.dispose()
                }
                return unitResult
            }
            // Waits for a timeout derived from the snackbar's duration and the accessibility
            // settings, then dismisses the snackbar.
            25 -> {
                val snackbar = subject as SnackbarHandle?
                val started = flag
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    // With no snackbar there is nothing to time out, and the body ends at once.
                    if (snackbar == null) {
                        return unitResult
                    }
                    val data = snackbar.data
                    val duration = data.duration
                    var hasAction = 0
                    if (data.action() != null) {
                        hasAction = 1
                    }
                    val helper = captured as AccessibilityHelper?
                    val ordinal = EnumOrdinals.ordinalOf(duration)
                    var timeout = Long.MAX_VALUE
                    val baseTimeout: Long
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranch()
                                return null
                            }
                            baseTimeout = Long.MAX_VALUE
                        } else {
                            baseTimeout = 10000L
                        }
                    } else {
                        baseTimeout = 4000L
                    }
                    // Adjust the timeout to the user's accessibility settings.
                    if (helper != null) {
                        val manager: AccessibilityManager = (helper as AccessibilityHelperImpl).manager
                        // Only finite base timeouts are adjusted; the bound keeps the toInt
                        // conversion below from overflowing.
                        if (baseTimeout < 2147483647L) {
                            // The flags passed on are 7 when the snackbar has an action and 3 when
                            // it has none.
                            var contentFlags = 7
                            if (hasAction == 0) {
                                contentFlags = 3
                            }
                            // From API 29 the recommended timeout replaces the base one; example:
                            // ordinal 1 asks with 10000. An answer of Int.MAX_VALUE leaves timeout
                            // at Long.MAX_VALUE.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = AccessibilityCompat.recommendedTimeout(manager, baseTimeout.toInt(), contentFlags)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else if (hasAction == 0 || !manager.isTouchExplorationEnabled) {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                    flag = true
                    // Once the delay elapses, here or after a resume, the shared tail dismisses
                    // the snackbar.
                    if (KotlinUtils.delay(timeout, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                snackbar!!.dismiss()
                return unitResult
            }
            // Looks up the collection referenced by captured in the dictionary store and, if it
            // exists, adds the current translation input to it as a dictionary entry.
            26 -> {
                val viewModel = subject as TranslateViewModel
                val started = flag
                val value: Any?
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = viewModel.dictionaryStore
                    val collectionId = (captured as CollectionRef).collection.id
                    flag = true
                    value = store.findCollection(collectionId, "redesigned_dictionary_word_collection", this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val collection = value as WordCollection?
                if (collection != null) {
                    val input = viewModel.inputHolder.input.flow.value as TranslationInput
                    // Text and translation are trimmed, and a null translation becomes an empty
                    // string.
                    val text = input.text.trim().toString()
                    val translation = input.translation
                    val trimmedTranslation = (translation ?: "").trim().toString()
                    val languages = input.languages
                    val targetCode: String?
                    val sourceCode: String?
                    if (languages != null) {
                        sourceCode = languages.source.code
                        targetCode = languages.targetCode()
                    } else {
                        sourceCode = null
                        targetCode = null
                    }
                    val entry = DictionaryEntry(0L, 0, 1, 0L, text, null, sourceCode, targetCode, trimmedTranslation, null, null, 0.0, 0.0)
                    // The source label is lowercased with Locale.ROOT, so it is "dictionary"
                    // whatever the device locale is.
                    viewModel.collections.manager.addToCollection(
                        collection,
                        entry,
                        "DICTIONARY".lowercase(Locale.ROOT),
                        0,
                        0,
                        "translation"
                    )
                }
                return unitResult
            }
            // Records the selection's text in the source history, then translates it for the
            // selection's language pair on the DST side with the repository's options and mode.
            27 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (subject as TranslateViewModel).translationRepository
                    val selection = captured as LanguageSelection
                    val text = selection.text
                    val code = selection.pair.code()
                    flag = true
                    // History is recorded before translation starts, so the entry stays even if
                    // translate fails.
                    repository.source.history.record(text)
                    if (repository.translate(code, text, repository.options, repository.mode, TranslateSide.DST, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Translates the string in captured through the repository of the view model in
            // subject.
            28 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (subject as TranslateViewModel).translationRepository
                    val text = captured as String
                    flag = true
                    if (repository.translateText(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            else -> {
                val entry = (captured as SelectedWord).entry
                val viewModel = subject as TranslateViewModel
                val started = flag
                val value: Any?
                if (started) {
                    if (!started) {
                        PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = viewModel.dictionaryStore
                    flag = true
                    // Waits for the store to report the requested word through its observer.
                    val call = CancellableCall(1, ContinuationUtils.intercepted(this))
                    call.initCancellability()
                    val observer = WordObserver(call, entry, store)
                    val observable = store.observable as ObservableStore
                    // The observer is registered before the request is sent, so a reply delivered
                    // during request is not missed.
                    observable.addObserver(observer)
                    // On cancellation the ObserverRemover is run with the store and the observer.
                    call.invokeOnCancellation(ObserverRemover(store, observer, 15.toByte()))
                    try {
                        (observable as DictionaryRequester).request("redesigned_dictionary_word", entry)
                    } catch (e: Exception) {
                        // If request throws, the observer is removed and the call fails with that
                        // exception, unless the call has already been completed.
                        observable.deleteObserver(observer)
                        if (call.currentState() is NotCompletedState) {
                            call.resumeWith(ResultFailure(e))
                        }
                    }
                    // The returned value is compared with the suspended marker like any other
                    // callee's result.
                    value = call.takeResult()
                    if (value === suspended) {
                        return suspended
                    }
                }
                val details = value as WordDetails
                val selectedWord = viewModel.selectedWord
                var current: Any?
                var updated: SelectedWord?
                do {
                    // Compare-and-set loop: it retries when another writer changed the state in
                    // between. When the current word's entry differs from the requested one, the
                    // same value is written back unchanged.
                    val stateValue = selectedWord.value
                    current = stateValue
                    updated = stateValue as SelectedWord?
                    if (KotlinUtils.areEqual(updated?.entry, entry)) {
                        val currentEntry = updated!!.entry
                        updated = SelectedWord(currentEntry, details)
                    }
                } while (!selectedWord.compareAndSet(current, updated))
                return unitResult
            }
        }
    }
}
