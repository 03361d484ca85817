package unnamed.th2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign
import unnamed.DensityProvider
import unnamed.ScreenParams

/*
 * The faces and parts of unnamed.TypedHolder2 (an R8-merged holder: one value, a kind per role). Its
 * first-commit supertype names have no class of their own, and several part names stand for other
 * classes in package unnamed, so they live here (TypedHolder2.kt imports them).
 */

/** A task's outcome: resumes the waiting continuation (kinds holding a PendingContinuation). */
interface TaskCallback {
    fun onResult(subject: Any?)

    fun onFailure(result: Any?)
}

/** The ongoing-log queue of the metrics state (kind holding the pulse MetricsState). */
interface LogQueueStorage {
    fun loadOngoingLogs(): Array<OngoingLog>?

    fun saveOngoingLogs(iterable: Array<OngoingLog>?)
}

/** The bounds of a list's children and of its parent (a RecyclerView layout manager's view-bounds check). */
interface ChildBoundsCallback {
    fun getChildAt(position: Int): View?

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(mediaBrowserInfo: View): Int

    fun getChildEnd(boundView: View): Int
}

/** Builds the intents of a screen: primary, secondary, alternate and fallback. */
interface ScreenIntentFactory {
    fun createPrimary(context: Context, params: ScreenParams): ScreenIntent

    fun createSecondary(context: Context, params: ScreenParams): ScreenIntent

    fun createAlternate(context: Context, params: ScreenParams): ScreenIntent

    fun createFallback(context: Context, params: ScreenParams): ScreenIntent
}

/** Asks for runtime permissions from a fragment. */
interface PermissionRequester {
    fun getContext(): Context

    fun requestPermission(height: Int, channelNotificationIds: String)

    fun requestPermissions(flags: Int, permissions: Array<String>)

    fun shouldShowRationale(languageCode: String): Boolean
}

interface FontLoadCallback {
    fun onFontLoaded(value: Typeface)
}

/** The offline offer dialog's buttons. */
interface OfferDialogListener {
    fun onConfirm()

    fun onDecline()

    fun onDismiss()
}

/** A fling decay: its threshold, target, duration, value and velocity over play time. */
interface DecaySpec {
    fun getAbsVelocityThreshold(): Float

    fun getTargetValue(startSweep: Float, sweepAngle: Float): Float

    fun getDurationNanos(currentValue: Float): Long

    fun getValueFromNanos(previousValue: Float, nextValue: Float, timeDelta: Long): Float

    fun getVelocityFromNanos(value: Float, velocity: Long): Float
}

/** The platform scroll friction (ViewConfiguration.getScrollFriction), as unnamed.FlingConstants reads it. */
object FlingDefaults {
    @JvmField
    val FRICTION: Float = unnamed.FlingConstants.scrollFriction
}

object FlingConstants {
    @JvmField
    val decelerationRate: Double = unnamed.FlingConstants.decelerationRate
}

/** The platform fling spline (the scroller's): position and velocity coefficients over normalized time. */
object FlingSpline {
    private const val SAMPLES = 100
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)
    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** ln(0.35 * |velocity| / friction), friction already scaled by the physical coefficient. */
    fun deceleration(velocity: Float, friction: Float): Double = ln(INFLECTION * abs(velocity) / friction.toDouble())

    /** The distance coefficient (first) and velocity coefficient (second) at normalized time t. */
    fun position(t: Float): Pair<Float, Float> {
        val index = (SAMPLES * t).toInt()
        if (index >= SAMPLES) return 1.0f to 0.0f
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocityCoef = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return (positions[index] + (t - tInf) * velocityCoef) to velocityCoef
    }
}

/** A fling under the given friction on a screen of the given density (the decay spec's model). */
class FlingModel(@JvmField val friction: Float, density: DensityProvider) {
    /** The physical deceleration coefficient: earth gravity in pixels per second squared at this density. */
    @JvmField
    val density: Float = 9.80665f * 39.37f * density.density * 160f * 0.84f

    fun flingInfo(velocity: Float): FlingInfo {
        val l = FlingSpline.deceleration(velocity, friction * density)
        val decelMinusOne = FlingConstants.decelerationRate - 1.0
        return FlingInfo(
            velocity,
            (friction * density * exp(FlingConstants.decelerationRate / decelMinusOne * l)).toFloat(),
            (1000.0 * exp(l / decelMinusOne)).toLong()
        )
    }

    class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long) {
        fun position(timeMs: Long): Float {
            val t = if (duration > 0) timeMs / duration.toFloat() else 1f
            return distance * sign(initialVelocity) * FlingSpline.position(t).first
        }

        fun velocity(timeMs: Long): Float {
            if (duration <= 0) return 0f
            val t = timeMs / duration.toFloat()
            return FlingSpline.position(t).second * sign(initialVelocity) * distance / duration * 1000.0f
        }
    }
}

/** A download's state: progress only moves forward, idle and failed states are replaced. */
sealed class DownloadState {
    open val progress: Int get() = 0
}

object DownloadIdle : DownloadState()

class DownloadFailed(@JvmField val error: Throwable?) : DownloadState()

class DownloadInProgress(override val progress: Int) : DownloadState()

object DownloadCompleted : DownloadState()

/** A layout node as the depth-sorted set keeps it. */
interface NodeState {
    fun isAttached(): Boolean

    val depth: Int
}

object NodeComparators {
    /** By depth, then by identity, so distinct nodes of one depth are both kept. */
    @JvmField
    val DEPTH: Comparator<NodeState> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

class NodeTreeSet(comparator: Comparator<NodeState>) : java.util.TreeSet<NodeState>(comparator)

object CheckErrors {
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** A growable vector's backing array and size. */
class AlertTextStyle(@JvmField var size: Int, @JvmField var content: Array<VectorItem?>)

class VectorItem

class TaskFailure(message: String? = null) : Exception(message)

class TaskResult(@JvmField val value: Any?)

/** A continuation that reports whether it is still waiting. */
interface PendingContinuation<T> : Continuation<T> {
    fun currentState(): Any?
}

/** The state of a continuation still waiting for its result. */
interface NotCompletedState

/** A text view that takes a loaded typeface. */
interface StyledTextView {
    fun applyTypeface(typeface: Typeface): Boolean

    fun refresh(force: Boolean)
}

/** RecyclerView keeps the decoration insets in a package-private field, looked up once. */
private val decorInsetsField = try {
    RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }
} catch (e: ReflectiveOperationException) {
    null
}

/** The child's decoration insets, or none when the field can't be read. */
val RecyclerView.LayoutParams.decorInsets: Rect
    get() = decorInsetsField?.get(this) as Rect? ?: Rect()

/** RecyclerView's dispatchChildDetached under its R8 name: the public part of it. */
fun RecyclerView.S(child: View) = onChildDetachedFromWindow(child)

/** A service connection the binder helper must not track. */
interface UntrackedServiceConnection

object PackageManagerWrappers {
    fun of(context: Context): Wrapper = Wrapper(context)

    class Wrapper(@JvmField val context: Context)
}

/** A screen intent (the intent that opens a screen). */
class ScreenIntent(@JvmField val intent: android.content.Intent)

/** The tree's screen intent factory (the kind holding it delegates to it). */
interface DefaultScreenIntentFactory : ScreenIntentFactory

/** One ongoing metrics log. */
class OngoingLog

/** A fragment host: the activity. */
class FragmentHost(@JvmField val activity: Activity?)

/** The fragment a permission request is made from (its host, id and fragment manager). */
abstract class HostFragment {
    @JvmField var host: FragmentHost? = null
    @JvmField var who: String = ""

    abstract fun requireContext(): Context

    abstract fun requireFragmentManager(): HostFragmentManager
}

class HostFragmentManager {
    @JvmField var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField val launchedFragments: ArrayDeque<LaunchedFragment> = ArrayDeque()
}

/** A fragment waiting for a launched request's result: its id and request code. */
class LaunchedFragment(@JvmField val who: String, @JvmField val requestCode: Int)

/** Stores the offer interaction time (value first, key second). */
interface AppPreferencesStore {
    fun putLong(value: Long, key: String)
}

/** The offline offer analytics (the app's analytics are a stand-in: nothing is sent). */
object OfferAnalytics {
    @Suppress("UNUSED_PARAMETER")
    fun reportConfirmed(analytics: Any?, events: String) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun reportDeclined(analytics: Any?, events: String) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun reportDismissed(analytics: Any?, events: String) {
    }
}

/** What the offer screen tracks: preferences, analytics and the events shown. */
class OfferTracker(@JvmField val preferences: Any?, @JvmField val analytics: Any?, @JvmField val events: Any?)

fun interface OfferNavigator {
    fun openOffer(activity: Activity)
}

/** The screen hosting the offer: its navigator and activity. */
abstract class OfferHost {
    abstract val offerNavigator: OfferNavigator

    abstract fun requireActivity(): Activity
}

class OfferController(@JvmField val tracker: OfferTracker, @JvmField val fragment: OfferHost)

/** The offline offer dialog: its controller, handler, decline timeout and dismissal. */
abstract class OfferFragment {
    abstract val offerController: OfferController
    abstract val handler: Handler?
    abstract val isFinishing: Boolean

    abstract fun onDeclineTimeout()

    abstract fun dismissOffer()
}

object FragmentStates {
    fun isFinishing(fragment: OfferFragment): Boolean = fragment.isFinishing
}

/** A protobuf output: the tag writer and the message writer of a group. */
abstract class InjectorViewModel {
    @JvmField var writer: Any? = null

    abstract fun writeTag(fieldNumber: Int, wireType: Int)
}

/*
 * The metrics state's ongoing-log queue (TypedHolder2's LogQueueStorage role reads it as the state
 * builder `d` with its message `instance`, and saves with `a()`). The tree's metrics state proto has
 * no field for ongoing logs, so the stand-in keeps the queue in memory beside each state (GUESS;
 * metrics are an analytics stand-in).
 */
class MetricsStateProto {
    private val ongoingLogQueue = ArrayList<OngoingLog>()

    fun getOngoingLogQueueCount(): Int = ongoingLogQueue.size

    fun getOngoingLogQueueList(): List<OngoingLog> = ongoingLogQueue

    companion object {
        @JvmStatic
        fun clearOngoingLogQueue(message: MetricsStateProto) = message.ongoingLogQueue.clear()

        @JvmStatic
        fun addAllOngoingLogQueue(message: MetricsStateProto, logs: Iterable<OngoingLog>) {
            message.ongoingLogQueue.addAll(logs)
        }
    }
}

class MetricsStateBuilder(@JvmField val instance: MetricsStateProto) {
    /** The lite builder copies its message before a change; the in-memory queue is changed in place. */
    fun copyOnWrite() {
    }
}

private val ongoingStates = java.util.WeakHashMap<com.yandex.pulse.metrics.MetricsState, MetricsStateBuilder>()

val com.yandex.pulse.metrics.MetricsState.d: MetricsStateBuilder
    get() = synchronized(ongoingStates) { ongoingStates.getOrPut(this) { MetricsStateBuilder(MetricsStateProto()) } }

/** R8's name of the metrics state save. */
fun com.yandex.pulse.metrics.MetricsState.a() = save()
