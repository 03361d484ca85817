package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Named by DataHolder.registerChooserLaunchers (kinds 2, 3), DialogModeFragment (kind 0) and passport's LoadingScreens
 * (kinds 21, 0, 20, through rememberLauncherForActivityResult), none of which the start builds: an activity result
 * contract, the shape those calls need; the intents and results of its kinds are not in the tree.
 */
class pb(private val kind: Byte) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        throw UnsupportedOperationException("pb kind $kind")

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        throw UnsupportedOperationException("pb kind $kind")
}

/**
 * Receives a file chooser launcher's result (DataHolder.registerChooserLaunchers).
 */
fun interface FileResultHandler {
    fun onResult(result: Any?)
}

/**
 * Passes a launcher's result on to its handler (kind 1, the only one DataHolder builds).
 */
class ResultCallbackAdapter(private val handler: FileResultHandler, private val kind: Byte) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (kind.toInt() != 1) {
            throw UnsupportedOperationException("ResultCallbackAdapter kind $kind")
        }
        handler.onResult(result)
    }
}

/**
 * One axis's velocity tracker: DataHolder kind 19 holds one per axis, pxe adds samples (a) and reads the
 * velocity (b). Compose's VelocityTracker1D.
 */
class saa(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val tracker = VelocityTracker1D(false)

    fun a(dataPoint: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, dataPoint)

    fun b(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)
}

/**
 * Named only by ComposeUiUtils.layoutWithBlur, which nothing calls: the members it uses, no body known.
 */
interface ContextChain {
    operator fun plus(element: ChainElement): ContextChain
}

/**
 * Named only by ComposeUiUtils.layoutWithBlur, which nothing calls: a key holding the blur sigma.
 */
class LongKey(@JvmField val value: Long)

/**
 * Named only by ComposeUiUtils.layoutWithBlur, which nothing calls: the element it adds to the chain under its key.
 */
class ChainElement(@JvmField val key: LongKey)

/**
 * Held only by UiHelpers.counterState, which nothing reads: a counter with the start value its one construction gives.
 */
class CounterState(@JvmField var value: Int)
