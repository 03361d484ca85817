/*
 * Suspend lambda that does one of three jobs, chosen by mode. Mode 0 normalizes a collection name
 * and updates it in CollectionRepository. Mode 1 turns a bitmap into a Uri on the sharer's
 * dispatcher, opens a share chooser for it and reports an analytics event. Mode 2 calls x10.a with
 * a scale chosen by flag. label records that the single suspension point has been passed, so a
 * resume skips the work and finishes. invoke always runs a fresh copy built by create, which casts
 * first and second again to the types its mode needs.
 */
package unnamed

import androidx.collection.ArrayMap

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

import kotlin.Unit

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import io.appmetrica.analytics.AppMetrica
import ru.yandex.translate.core.TranslateApp

class ShareCoroutine : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * label is set true before each suspending call, so a resume after suspension returns instead
     * of repeating the work.
     */
    var label: Boolean = false
    val mode: Byte
    val first: Any?
    val second: Any?
    val flag: Boolean

    constructor(first: Any?, second: Any?, flag: Boolean, pv: Continuation?, mode: Byte) : super(2, pv) {
        this.mode = mode
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * This constructor always sets mode 2, and create uses it for any mode other than 0 or 1.
     */
    constructor(controller: x10, flag: Boolean, spec: sad, pv: Continuation?) : super(2, pv) {
        mode = 2
        first = controller
        this.flag = flag
        second = spec
    }

    override fun create(value: Any?, completion: Continuation): Continuation = when (mode) {
        0.toByte() -> ShareCoroutine(first as CollectionsViewModel, second as String, flag, completion, 0)
        1.toByte() -> ShareCoroutine(first as OcrResultSharer, second as Bitmap, flag, completion, 1)
        else -> ShareCoroutine(first as x10, flag, second as sad, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope as CoroutineScope, continuation as Continuation) as ShareCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                if (label) {
                    m89.z(result)
                } else {
                    m89.z(result)
                    val repository = (first as CollectionsViewModel).repository as CollectionRepository
                    val key = CollectionText.normalize(second as String)
                    label = true
                    // Only the first pass calls updateCollection, with COLLECTION_LIST as the
                    // source. Its result is not used and Unit is returned either way.
                    if (repository.updateCollection(key, flag, CollectionSource.COLLECTION_LIST, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1.toByte() -> {
                val sharer = first as OcrResultSharer
                val r1: Any?
                if (label) {
                    m89.z(result)
                    r1 = result
                } else {
                    m89.z(result)
                    val bitmap = second as Bitmap
                    label = true
                    // BitmapUriTask runs through pv8.c0 on sharer.dispatcher. Its result, which
                    // may be null, arrives either here or as result on resume.
                    r1 = pv8.c0(sharer.dispatcher, BitmapUriTask(sharer, bitmap, null, 3), this)
                    if (r1 === suspended) {
                        return suspended
                    }
                }
                // A null Uri means nothing is shared and no event is reported.
                val g = r1 as Uri?
                if (g != null) {
                    val s = Intent()
                    s.setAction(Intent.ACTION_SEND)
                    s.setDataAndType(g, "image/jpeg")
                    s.putExtra(Intent.EXTRA_STREAM, g)
                    // The read grant lets the app chosen in the chooser open the content Uri.
                    s.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Passing the IntentSender from chooserSender to createChooser has that sender
                    // notified of the target the user picks.
                    IntentLauncher.launch(sharer.context, Intent.createChooser(s, null, sharer.chooserSender.get() as IntentSender))
                    val analytics = sharer.analytics
                    analytics.sharedOriginal = flag
                    val session = analytics.session
                    // flag picks the reported source, original when true and translation when
                    // false, and the same flag is stored as sharedOriginal.
                    var x = "translation"
                    if (flag) {
                        x = "original"
                    }
                    val params = ArrayMap(0)
                    params.put("ucid", session.identity.ucid())
                    params.put("sid", TranslateApp.sessionId)
                    Analytics.putParams(params, "type", "", "source", x)
                    AppMetrica.reportEvent("ocr_results_share_action", params)
                }
                return Unit
            }

            else -> {
                if (label) {
                    m89.z(result)
                } else {
                    m89.z(result)
                    val controller = first as x10
                    // flag true gives a scale of 1.0 and false gives 0.8.
                    val scale = if (flag) 1.0f else 0.8f
                    val spec = second as sad
                    label = true
                    if (x10.a(controller, scale, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
