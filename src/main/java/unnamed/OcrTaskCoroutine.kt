/*
 * Runs one of nine coroutine bodies, picked by kind, behind a single two-argument suspend-lambda
 * interface: creating a collection and streaming the result, resolving a URL's MIME type with a
 * HEAD request, saving and queueing an image, saving a bitmap and reporting it, updating history
 * before translating, inserting restored records, animating, forwarding a flow, and emitting an
 * accept or decline event. invoke passes its scope and continuation to create, which copies this
 * object's fields into a fresh instance, and then calls invokeSuspend on that copy. Each body
 * suspends at most once. label records whether that suspension has been reached, so a resume jumps
 * to the code after it. captured carries what the body still needs after resuming.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import io.appmetrica.analytics.AppMetrica
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import ru.yandex.translate.core.TranslateApp
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineBuilders as Coroutines
import unnamed.CoroutineMarkers as CoroutineSingletons
import unnamed.NullableCompletionSuspendLambda as SuspendLambda
import unnamed.OcrInteractor as OcrResultViewModel
import unnamed.TagLogger as Logger
import unnamed.tsl.TranslationRepository
import unnamed.tsl.TranslationItem
import unnamed.tsl.BackgroundTasks
import unnamed.tsl.HistoryUpdateTask
import unnamed.tsl.TranslateBlock
import unnamed.tsl.RecordsRestorer
import unnamed.tsl.RecordItem
import unnamed.tsl.CollectionRecord
import unnamed.tsl.HandlerContext
import unnamed.tsl.ForwardingCollector
import unnamed.tsl.EventReporter
import kotlinx.coroutines.flow.Flow
import androidx.collection.ArrayMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared body of several suspend lambdas; [kind] selects which one runs.
 */
class OcrTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both create and invokeSuspend. Values 0 to 7 have their own branch;
     * any other value, such as the 8 set by the first constructor, takes the else branch.
     */
    val kind: Byte
    /**
     * Its meaning depends on kind. For 0 and 1 it holds the scope handed to create. For 2, 3, 4, 6
     * and 7 it holds the receiver object or flow. Kinds 5 and else overwrite it just before
     * suspending so the records or state survive a resume. Kind 0 clears it before awaiting.
     */
    var captured: Any? = null
    /**
     * A per-kind switch. It sets isPublic (0), is passed to the request decorator (1), saveImage
     * (2) and the translate block (4), chooses "original" or "translation" (3), picks one event or
     * one per record (5), picks target 1 or 0 (6), gates collection (7), and chooses accepted or
     * declined (else).
     */
    val flag: Boolean
    val first: Any?
    val second: Any?
    var label: Boolean = false

    /**
     * Builds the else-branch body with kind 8; sink may be null, in which case the state is
     * cleared without emitting.
     */
    constructor(
        state: ValueState,
        flag: Boolean,
        sink: MutableSharedFlow<Any?>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 8
        first = state
        this.flag = flag
        second = sink
    }

    /**
     * Takes kind explicitly; create uses it to copy kinds 3 and 6. The caller must pass fields
     * whose types match what that kind's branch casts them to.
     */
    constructor(
        kind: Byte,
        completion: Continuation<Any?>?,
        captured: Any?,
        first: Any?,
        second: Any?,
        flag: Boolean
    ) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Builds kind 4: the item is recorded in history, then the text is translated.
     */
    constructor(
        repository: TranslationRepository,
        item: TranslationItem,
        text: CharSequence,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        captured = repository
        first = item
        second = text
        this.flag = flag
    }

    /**
     * Used for kinds 0, 1 and 5. captured stays null here; for 0 and 1, create fills it with the
     * scope it receives.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Builds kind 7, which collects the flow into the handler only when flag is true.
     */
    constructor(
        flag: Boolean,
        flow: Flow<Any?>,
        handler: EventHandler,
        context: HandlerContext,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 7
        this.flag = flag
        captured = flow
        first = handler
        second = context
    }

    /**
     * Builds kind 2. label is reused here to carry the keepOriginal value into the body, so it
     * does not start as false.
     */
    constructor(
        collector: ImageUploader,
        uri: Uri,
        session: ActionParams,
        label: Boolean,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 2
        captured = collector
        first = uri
        second = session
        this.label = label
        this.flag = flag
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            0 -> {
                val coroutine = OcrTaskCoroutine(first as CollectionCreator, second as String, flag, completion, 0)
                coroutine.captured = value
                return coroutine
            }

            1 -> {
                val coroutine = OcrTaskCoroutine(
                    first as HttpUrl,
                    second as FileDownloadMimeTypeResolver,
                    flag,
                    completion,
                    1
                )
                coroutine.captured = value
                return coroutine
            }

            // label is forwarded so the keepOriginal value reaches the copy.
            2 -> return OcrTaskCoroutine(
                captured as ImageUploader,
                first as Uri,
                second as ActionParams,
                label,
                flag,
                completion
            )

            3 -> return OcrTaskCoroutine(
                3,
                completion,
                captured as OcrResultViewModel,
                first as Bitmap,
                second as String,
                flag
            )

            4 -> return OcrTaskCoroutine(
                captured as TranslationRepository,
                first as TranslationItem,
                second as CharSequence,
                flag,
                completion
            )

            5 -> return OcrTaskCoroutine(first as ArrayList<*>, second as RecordsRestorer, flag, completion, 5)

            6 -> return OcrTaskCoroutine(
                6,
                completion,
                captured as FloatAnimator,
                first as AnimationSpec,
                second as Function0<Any?>,
                flag
            )

            7 -> {
                val flow = captured as Flow<Any?>
                val handler = first as EventHandler
                val context = second as HandlerContext
                return OcrTaskCoroutine(flag, flow, handler, context, completion)
            }

            else -> return OcrTaskCoroutine(first as ValueState, flag, second as MutableSharedFlow<Any?>?, completion)
        }
    }

    /**
     * Every call runs on a fresh copy from create, so one lambda instance can be invoked more than
     * once without shared progress. Kind 0 expects a ProducerScope; all others expect a
     * CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> return (create(p1 as ProducerScope<Any?>, p2 as Continuation<Any?>?) as OcrTaskCoroutine).invokeSuspend(unit)
            // Kind 2 always returns unit; its body does not suspend, so its return value can be
            // dropped.
            2 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>?) as OcrTaskCoroutine).invokeSuspend(unit)
                return unit
            }

            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>?) as OcrTaskCoroutine).invokeSuspend(unit)
        }
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val flag = this.flag
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            0 -> {
                val creator = first as CollectionCreator
                // Null on resuming: the scope is cleared before awaitClose.
                val scope = captured as ProducerScope<Any?>?
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The observer forwards to the producer scope, so the flow receives what the
                    // repository reports for this creation.
                    val observer = CreatedCollectionSender(scope!!, 2)
                    creator.repository.addObserver(observer)
                    val builder = UserCollectionBuilder()
                    // The raw title is normalized before it is stored on the collection.
                    builder.title = UserCollection.normalizeTitle(second as String)
                    builder.isPublic = flag
                    val collection = builder.build()
                    val executor = (creator.repository as CollectionRepository).executor
                    // The create operation is only submitted to the executor; its result reaches
                    // the flow through the observer registered above.
                    executor.run("collectionCreate", null, CreateCollectionOperation(collection, executor, 0))
                    val removeObserver = RemoveObserverCallback(creator, observer, 19)
                    captured = null
                    label = true
                    // Suspends until the producer channel closes; the callback then removes the
                    // observer that was added above.
                    if (ProducerScopes.awaitClose(scope, removeObserver, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                // Kind 1 sends a HEAD request for the URL and returns the Content-Type without
                // parameters, or null.
                val resolver = second as FileDownloadMimeTypeResolver
                val url = first as HttpUrl
                val scope = captured as CoroutineScope
                try {
                    val response: Any?
                    if (label) {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val builder = okhttp3.Request.Builder()
                        builder.url(url)
                        // HEAD with no body, because only the response headers are read.
                        builder.method("HEAD", null)
                        (resolver.requestDecorator as RequestDecorator).decorate(
                            url,
                            flag,
                            "OkHttp",
                            HeaderAppender(builder, 25)
                        )
                        val client = resolver.client as OkHttpClient
                        val request = builder.build()
                        val call = client.newCall(request)
                        // Keeps the scope in captured so the IOException handler can still reach
                        // it after a resume.
                        captured = scope
                        label = true
                        // On resume, result holds the Response and the label path assigns it
                        // directly.
                        response = CallAwait.await(call, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // Both exit paths close the response: closeFinally with the error when a
                    // Throwable escapes, and with null on success.
                    val closeable = response as Closeable
                    var mimeType: String? = null
                    try {
                        val headResponse = closeable as Response
                        val logger = resolver.logger as Logger
                        logger.debug(
                            "FileDownloadMimeTypeResolver",
                            "HEAD response code=" + headResponse.code + " for url=" + url
                        )
                        // A non-success code leaves mimeType null, so the method returns null
                        // after logging a warning.
                        if (!headResponse.isSuccessful) {
                            val code = headResponse.code
                            logger.warn(
                                "FileDownloadMimeTypeResolver",
                                "Failed to obtain mime type from HEAD for url=" + url + ", responseCode=" + code
                            )
                        } else {
                            val contentType = headResponse.headers.get("Content-Type")
                            if (contentType != null) {
                                // Drop parameters such as "; charset=..."
                                val parsed = Strings.trim(Strings.substringBefore(';', contentType, contentType)).toString()
                                logger.debug(
                                    "FileDownloadMimeTypeResolver",
                                    "Resolved mimeType=" + parsed + " for url=" + url
                                )
                                // Example: "image/jpeg; charset=binary" becomes "image/jpeg"; a
                                // header with no ';' is only trimmed.
                                mimeType = parsed
                            }
                        }
                    } catch (e: Throwable) {
                        Closeables.closeFinally(closeable, e)
                        throw e
                    }
                    Closeables.closeFinally(closeable, null)
                    // Null when the response was not successful or had no Content-Type header.
                    return mimeType
                } catch (e: IOException) {
                    // If the scope is no longer active this throws cancellation, so an IOException
                    // caused by cancelling is not swallowed. Other IOExceptions are logged and
                    // yield null.
                    Jobs.ensureActive(scope.coroutineContext)
                    (resolver.logger as Logger).error(
                        "FileDownloadMimeTypeResolver",
                        "Failed to obtain mime type for url=" + url,
                        e
                    )
                    return null
                }
            }

            // Kind 2 decides whether to downscale an image, saves it, and queues the file for
            // upload; it completes in one call.
            2 -> {
                ResultChecks.throwOnFailure(result)
                val collector = captured as ImageUploader
                val imageStore = collector.imageStore
                val uri = first as Uri
                val sessionId = (second as ActionParams).key()
                val keepOriginal = label
                var file: File? = null
                // When the pending-image limit is exceeded, an error is reported and nothing is
                // saved, so file stays null and nothing is queued.
                if ((imageStore.pendingImages as PendingImages).isLimitExceeded()) {
                    ErrorLogger.logError(
                        AppMetricaReporter.INSTANCE,
                        "ocr_collect_pending_images_limit_exceeded",
                        "ocr_collect",
                        "NETWORK",
                        false,
                        null,
                        null,
                        null,
                        120
                    )
                } else {
                    // A null size also leaves file null.
                    val size = ImageSizes.readSize(imageStore.context, uri)
                    if (size != null) {
                        // The larger of the two ratios to 4000 decides the scale. For example,
                        // 8000x6000 gives scale 2.0 and target 4000x3000; halving then gives
                        // sampleSize 2. For 5000x3000, scale is 1.25 and the target is 4000x2400;
                        // the half width of 2500 is already below 4000, so sampleSize stays 1.
                        val scale = Math.max(size.width / 4000.0f, size.height / 4000.0f)
                        if (scale > 1.0f) {
                            val targetWidth = (size.width / scale).toInt()
                            val targetHeight = (size.height / scale).toInt()
                            val width = size.width
                            val height = size.height
                            var sampleSize = 1
                            if (width > targetWidth || height > targetHeight) {
                                val halfWidth = width / 2
                                val halfHeight = height / 2
                                // Largest power of two that keeps both sides at or above the target
                                while (halfWidth / sampleSize >= targetWidth && halfHeight / sampleSize >= targetHeight) {
                                    sampleSize *= 2
                                }
                            }
                            // true marks a downscaled save; both the target and the original size
                            // are passed.
                            file = imageStore.saveImage(
                                uri,
                                true,
                                sampleSize,
                                Size(targetWidth, targetHeight),
                                size,
                                sessionId,
                                keepOriginal,
                                flag
                            )
                        } else {
                            // Images with neither side above 4000 are saved at their own size with
                            // sample size 1.
                            file = imageStore.saveImage(uri, false, 1, size, size, sessionId, keepOriginal, flag)
                        }
                    }
                }
                // In offline mode a saved file is not queued for upload.
                if (file != null && !(collector.connectivity as AppSettings2).isOfflineMode()) {
                    collector.enqueueFile(file)
                }
                return unit
            }

            3 -> {
                // Kind 3 saves the bitmap on the view model's I/O dispatcher, then posts a saved
                // or failed event.
                val viewModel = captured as OcrResultViewModel
                val events = viewModel.events
                val savedUri: Any?
                if (label) {
                    ResultChecks.throwOnFailure(result)
                    savedUri = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = viewModel.ioDispatcher
                    val block = SaveBitmapBlock(viewModel, first as Bitmap, second as String, null, 19)
                    label = true
                    // The saved Uri, or null on failure, comes back here or as result on resume.
                    savedUri = Coroutines.withContext(dispatcher, block, this)
                    if (savedUri === suspended) {
                        return suspended
                    }
                }
                val uri = savedUri as Uri?
                if (uri == null) {
                    // A null Uri posts the failure event, and no analytics event is sent.
                    events.update(null, ImageSaveFailed.INSTANCE)
                } else {
                    val reporter = viewModel.analytics.reporter
                    // flag marks whether the saved image was the original or the translation.
                    val source = if (flag) "original" else "translation"
                    val params = ArrayMap<String, Any?>(0)
                    params.put("ucid", reporter.identity.ucid())
                    Analytics.putPairs(params, "sid", TranslateApp.sessionId, "source", source)
                    AppMetrica.reportEvent("ocr_results_download_image", params)
                    events.update(null, ImageSaved(flag, uri))
                }
                return unit
            }

            4 -> {
                // Kind 4 records the item in history, then returns the translation produced on the
                // translator's dispatcher.
                val repository = captured as TranslationRepository
                if (label) {
                    ResultChecks.throwOnFailure(result)
                    // On resume, result is the translation and is returned unchanged.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val history = repository.history
                val item = first as TranslationItem
                val key = item.key
                val weight = item.weight
                // get() blocks this thread until the history update finishes, so the update always
                // completes before translation starts.
                BackgroundTasks.submit(HistoryUpdateTask(history, key, weight)).get()
                val translator = repository.translator
                val text = second as CharSequence
                label = true
                // Returned as is: this is either the value or the suspension marker, and both go
                // straight back to the caller.
                return Coroutines.withContext(
                    translator.dispatcher,
                    TranslateBlock(translator, text, flag, null),
                    this
                )
            }

            5 -> {
                // Kind 5 inserts the items' records through the DAO, then reports restore
                // analytics.
                val restorer = second as RecordsRestorer
                val collection = restorer.collection
                val analytics = restorer.analytics
                val records: ArrayList<Any?>
                if (label) {
                    @Suppress("UNCHECKED_CAST")
                    records = captured as ArrayList<Any?>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val items = first as ArrayList<*>
                    // Sized to the item count; collectionSizeOrDefault falls back to 10 when it
                    // cannot tell the size.
                    records = ArrayList(Iterables.collectionSizeOrDefault(items, 10))
                    val count = items.size
                    var index = 0
                    while (index < count) {
                        val item = items[index]
                        index++
                        records.add((item as RecordItem).record)
                    }
                    val dao = restorer.dao
                    captured = records
                    label = true
                    if (dao.insertAll(records, this) === suspended) {
                        return suspended
                    }
                }
                // flag true sends one collection_restored event; false sends one
                // collection_record_restored event per record, and an empty list sends none.
                if (flag) {
                    val reporter = analytics.reporter
                    val params = Analytics.create(reporter, 0)
                    params.put("ucid", reporter.identity.ucid())
                    params.put("sid", TranslateApp.sessionId)
                    EventReporter.putCollectionParams(params, collection)
                    AppMetricaReporter.ensureInitialized()
                    AppMetrica.reportEvent("collection_restored", params)
                } else {
                    val count = records.size
                    var index = 0
                    while (index < count) {
                        val record = records[index] as CollectionRecord
                        index++
                        val reporter = analytics.reporter
                        val params = Analytics.create(reporter, 0)
                        params.put("ucid", reporter.identity.ucid())
                        params.put("sid", TranslateApp.sessionId)
                        EventReporter.putCollectionParams(params, collection)
                        EventReporter.putRecordParams(params, record)
                        AppMetricaReporter.ensureInitialized()
                        AppMetrica.reportEvent("collection_record_restored", params)
                    }
                }
                return unit
            }

            6 -> {
                // Kind 6 animates to 1 when flag is true, or to 0 otherwise, then runs the
                // callback.
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = captured as FloatAnimator
                    val target = if (!flag) 0.0f else 1.0f
                    val spec = first as AnimationSpec
                    label = true
                    if (FloatAnimator.animateTo(animator, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (second as Function0<Any?>).invoke()
                return unit
            }

            7 -> {
                // Kind 7 collects the flow into a forwarding collector only when flag is true;
                // otherwise it returns at once.
                if (label) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag) {
                        val flow = captured as Flow<Any?>
                        val collector = ForwardingCollector(first as EventHandler, second as HandlerContext, 21)
                        label = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

            else -> {
                // Else branch: turns a pending result into an accepted or declined event, emits it
                // if a sink exists, then clears the state.
                var state = first as ValueState
                if (label) {
                    // The state was stored in captured before suspending and is restored from it
                    // here.
                    state = captured as ValueState
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null value means nothing is pending, so the method returns without
                    // emitting or clearing.
                    val pending = state.value as PendingResult? ?: return unit
                    val sink = second as MutableSharedFlow<Any?>?
                    val event: ResultEvent = if (flag) AcceptedResult(pending) else DeclinedResult(pending)
                    // With no sink the event is dropped and only the clearing below happens.
                    if (sink != null) {
                        captured = state
                        label = true
                        if (sink.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Cleared only after the emit has finished, or at once with no sink, so a
                // suspended emit leaves the pending value in place until resume.
                state.value = null
                return unit
            }
        }
    }
}
