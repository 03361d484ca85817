@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import ru.yandex.translate.core.TranslateApp
import unnamed.widgetpromo.DialogHost

// The names the merged coroutine bodies SuspendingTask, OcrTaskCoroutine and TimedJobCoroutine give
// the coroutine machinery.

/**
 * A suspend lambda that is handed its completion untyped (SuspendingTask: `Continuation<*>?`) and
 * whose create answers an untyped continuation.
 */
abstract class UntypedSuspendLambda(arity: Int, completion: Continuation<*>?) :
    BaseSuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?))

/**
 * A suspend lambda whose create takes the completion as a nullable `Continuation<Any?>?`
 * (OcrTaskCoroutine); the typed create hands it on.
 */
abstract class NullableCompletionSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    BaseSuspendLambda(arity, completion) {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val nullable: Continuation<Any?>? = completion
        return create(value, nullable)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createNullable")
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create has not been overridden")
}

/** The coroutine builders SuspendingTask calls with the continuation passed last. */
object SuspendingTaskCalls {
    /** Runs block in context and answers its result or the suspension marker (withContext). */
    fun run(context: Any?, block: Any?, continuation: Continuation<*>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)
}

/** The first value of flow, or the suspension marker (first with the continuation passed last). */
fun Flows.first(flow: Flow<*>, continuation: Continuation<*>): Any? {
    val block: suspend () -> Any? = { flow.first() }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

// The widget promo task (SuspendingTask kind 3) reads WidgetPromoHelper under these names: the
// screen that shows the promo dialogs, whether a widget can be pinned from the app, the placed
// widgets and the promo flags (flag 2 is "is_widgets_promoted").
val WidgetPromoHelper.host: DialogHost get() = dialogHost
val WidgetPromoHelper.canInstallWidget: Boolean get() = widgetPinSupported
val WidgetPromoHelper.widgetSource: WidgetIdsSource get() = WidgetIdsSource(activity)
val WidgetPromoHelper.screenState: FlagPreferences get() = settings

/** Marks the promo of that code as shown. */
fun FlagPreferences.update(flag: Int) = setFlag(flag)

/** The ids of this app's home-screen widgets that are placed. */
class WidgetIdsSource(private val context: Context) {
    fun placedWidgetIds(): IntArray {
        val manager = AppWidgetManager.getInstance(context) ?: return IntArray(0)
        return manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .flatMap { manager.getAppWidgetIds(it.provider).asList() }
            .toIntArray()
    }
}

/** The read of the placed widget ids, as a suspending block. */
class WidgetIdsBlock(private val source: WidgetIdsSource, completion: Continuation<*>?) {
    suspend operator fun invoke(): IntArray = source.placedWidgetIds()
}

/** A cold flow of the one value its block gives (kind 3: the placed widget ids). */
class FlowFromBlock(private val block: WidgetIdsBlock, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(block())
    }
}

/** The dispatcher the OCR feedback promo's timed job runs on (TimedJobCoroutine kind 1 reads it as b). */
val FeedbackPromoViewModel.b: CoroutineDispatcher get() = dispatcher

// The photo OCR screen's image save (OcrTaskCoroutine kind 3) reads the interactor under these
// names: its save state and the dispatcher the save runs on.
@Suppress("UNCHECKED_CAST")
val OcrInteractor.events: MutableStateFlow<Any?> get() = state as MutableStateFlow<Any?>
val OcrInteractor.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** Sets the value, as the state flow's own update with no expected value does. */
fun MutableStateFlow<Any?>.update(expected: Any?, value: Any?) {
    if (expected == null) {
        this.value = value
    } else {
        compareAndSet(expected, value)
    }
}

/** An analytics event's parameters by name. */
typealias OcrEventParams = androidx.collection.ArrayMap<String, Any?>

/**
 * Saves the OCR screen's image to the gallery as a JPEG under name; the saved image's uri, or null
 * when it could not be written. GUESS on format and quality.
 */
@Suppress("UNUSED_PARAMETER")
fun SaveBitmapBlock(
    owner: OcrInteractor,
    bitmap: Bitmap,
    name: String,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Uri? = {
    val resolver = TranslateApp.getAppContext().contentResolver
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    if (uri == null) {
        null
    } else {
        val written = try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: java.io.IOException) {
            false
        }
        if (written) {
            uri
        } else {
            resolver.delete(uri, null, null)
            null
        }
    }
}

// The folder choice of the collection selection (SelectCollectionSuspend.kt) reads the view model
// under these names: the folder list, the folders checked in this selection (CollectionSelectionCallback
// kind 26 adds a disabled folder there and toggles it), the navigation and action events and the
// selection flag's refresh.
@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.currentFolderList: MutableStateFlow<ImmutableList<ParcelableEntry>>
    get() = folderListState as MutableStateFlow<ImmutableList<ParcelableEntry>>

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.selectedCollections: MutableSet<ParcelableEntry>
    get() = selectedIds as MutableSet<ParcelableEntry>

/** Checks the folder in the list (a disabled folder becomes enabled). */
fun CollectionSelectionViewModel.loadFolder(folder: ParcelableEntry) = updateItem(folder)

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.navigation_action: MutableSharedFlow<Any?>
    get() = navigationEvents as MutableSharedFlow<Any?>

@Suppress("UNCHECKED_CAST")
val CollectionSelectionViewModel.action_event: MutableSharedFlow<Any?>
    get() = actionEvents as MutableSharedFlow<Any?>

fun CollectionSelectionViewModel.refresh_selection() = refreshSelectionFlag()
