/*
 * Packs many unrelated callback and helper roles into one class. Each method casts the shared
 * value field to the one type it needs, so a method works only on an instance built with the
 * matching value. The constructors pick that value: some wrap a given object with a fixed kind,
 * and the Byte constructor builds a fresh container through createFor. The methods cover
 * RecyclerView child and parent edges, fling decay math over a FlingModel, fragment permission
 * requests, offer dialog callbacks, a download-state flow, a depth-sorted node set, a metrics log
 * queue, and service binding tracked in a concurrent map.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Region
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pulse.metrics.MetricsState
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.th2.AlertTextStyle
import unnamed.th2.AppPreferencesStore
import unnamed.th2.CheckErrors
import unnamed.th2.ChildBoundsCallback
import unnamed.th2.DecaySpec
import unnamed.th2.DefaultScreenIntentFactory
import unnamed.th2.DownloadCompleted
import unnamed.th2.DownloadFailed
import unnamed.th2.DownloadIdle
import unnamed.th2.DownloadInProgress
import unnamed.th2.DownloadState
import unnamed.th2.FlingConstants
import unnamed.th2.FlingDefaults
import unnamed.th2.FlingModel
import unnamed.th2.FlingSpline
import unnamed.th2.FontLoadCallback
import unnamed.th2.FragmentStates
import unnamed.th2.HostFragment
import unnamed.th2.InjectorViewModel
import unnamed.th2.LaunchedFragment
import unnamed.th2.LogQueueStorage
import unnamed.th2.NodeComparators
import unnamed.th2.NodeState
import unnamed.th2.NodeTreeSet
import unnamed.th2.NotCompletedState
import unnamed.th2.OfferAnalytics
import unnamed.th2.OfferDialogListener
import unnamed.th2.OfferFragment
import unnamed.th2.OngoingLog
import unnamed.th2.PackageManagerWrappers
import unnamed.th2.PendingContinuation
import unnamed.th2.PermissionRequester
import unnamed.th2.S
import unnamed.th2.ScreenIntent
import unnamed.th2.ScreenIntentFactory
import unnamed.th2.StyledTextView
import unnamed.th2.TaskCallback
import unnamed.th2.TaskFailure
import unnamed.th2.TaskResult
import unnamed.th2.UntrackedServiceConnection
import unnamed.th2.VectorItem
import unnamed.th2.decorInsets
import unnamed.th2.MetricsStateProto
import unnamed.th2.d
import unnamed.th2.a
import android.graphics.Rect

// Holds a single value whose meaning depends on [kind].
class TypedHolder2(@JvmField var value: Any?, @JvmField val kind: Byte) : TaskCallback, LogQueueStorage,
    ChildBoundsCallback, ScreenIntentFactory, PermissionRequester, FontLoadCallback, OfferDialogListener, DecaySpec {

    /**
     * Keeps the NavigatorHolder as value, with kind 19.
     */
    constructor(n: AppPreferences, b: NavigatorHolder) : this(b, 19)

    /**
     * Kind 27 holds a FlingModel built from the default friction and the given density; every
     * fling method below reads friction and density from it.
     */
    constructor(density: DensityProvider) : this(FlingModel(FlingDefaults.FRICTION, density), 27)
    /**
     * Kind 5: after the null check the model's writer is set to this holder, so writeGroup later
     * hands this same object to the codec.
     */
    constructor(n: InjectorViewModel) : this(n, 5) {
        Checks.checkNotNull(n, "output")
        n.writer = this
    }
    /**
     * The value comes from createFor with the same byte, so kind and value type match; for
     * example, kind 8 gets a download state flow starting at DownloadIdle.
     */
    constructor(n: Byte) : this(createFor(n), n)

    /**
     * Kind 3 holds an AtomicBoolean. Calling the Byte constructor with 3 would instead give a
     * HashSet, because createFor has no branch for 3.
     */
    constructor(initialState: Boolean) : this(AtomicBoolean(initialState), 3)

    /**
     * Wraps the single string in a one-element array and passes height through as the flags
     * argument of requestPermissions.
     */
    override fun requestPermission(height: Int, channelNotificationIds: String) {
        requestPermissions(height, arrayOf(channelNotificationIds))

    }

    companion object {

        @Volatile
        var sPrimary: TypedHolder2? = null
        /**
         * Guards the lazy creation in getInstance.
         */
        val sLock = Any()
        @Volatile
        var sLazyInstance: TypedHolder2? = null
        val sFallbackLock = Any()
        @Volatile
        var sSecondary: TypedHolder2? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check under sLock makes sure racing threads create only one. The instance is
         * built with kind 1, so its value is a ConcurrentHashMap.
         */
        @JvmStatic
        fun getInstance(): TypedHolder2 {
            if (sLazyInstance == null) {
                synchronized(sLock) { if (sLazyInstance == null) sLazyInstance = TypedHolder2(1.toByte()) }
            }
            return sLazyInstance!!
        }

        /**
         * Maps a kind to its starting value, for example 1 to a ConcurrentHashMap and 26 to an
         * empty Region. Any kind not listed, such as 3 or 19, gets a plain HashSet.
         */
        private fun createFor(kind: Byte): Any? = when (kind.toInt()) {
            2 -> HashMap<Any, Any>()
            1 -> ConcurrentHashMap<Any, Any>()
            9 -> NodeTreeSet(NodeComparators.DEPTH)
            15 -> createLocaleMap()
            8 -> MutableStateFlow<DownloadState>(DownloadIdle)
            // this kind starts without a value
            13 -> null
            25 -> LinkedHashSet<Any>()
            26 -> Region()
            14 -> AlertTextStyle(0, arrayOfNulls<VectorItem>(16))
            else -> HashSet<Any>()
        }

        // Maps ISO 639-2 language codes to their ISO 639-1 codes.
        private fun createLocaleMap(): Any {
            val map = EventParams()
            for (code in Locale.getISOLanguages()) {
                // For example, code "en" gives "eng", so the map records eng → en.
                val alpha3 = Locale(code).getISO3Language()
                map.put(alpha3, code)
            }
            // The built result becomes the value for kind 15.
            return map.build()
        }
    }

    /**
     * Resumes the pending continuation with a failure only while it is still not completed, so a
     * callback that arrives after onResult or onFailure has no effect.
     */
    override fun onFailure(result: Any?) {
        val message = result as TaskFailure
        val target = value as PendingContinuation<TaskResult?>
        if (target.currentState() is NotCompletedState) {
            target.resumeWith(Result.failure(message))
        }

    }

    /**
     * The view is refreshed only when applyTypeface reports that it accepted the new typeface.
     */
    override fun onFontLoaded(value: Typeface) {
        val boundView = this.value as StyledTextView
        if (!boundView.applyTypeface(value)) {
            return
        }
        boundView.refresh(false)
    }

    /**
     * Adds the right decor inset and the right margin to the view's right edge; for example, right
     * 300, inset 8 and margin 12 give 320. The view must have RecyclerView.LayoutParams.
     */
    override fun getChildEnd(boundView: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = boundView.layoutParams as RecyclerView.LayoutParams
        val offsetRight = boundView.right
        val offsetInset = (boundView.layoutParams as RecyclerView.LayoutParams).decorInsets.right
        val marginEnd = marginLayoutParams.rightMargin
        return offsetRight + offsetInset + marginEnd
    }

    /**
     * This method, getParentStart and getParentEnd need a RecyclerView.LayoutManager as value.
     */
    override fun getChildAt(position: Int): View? = (value as RecyclerView.LayoutManager).getChildAt(position)
    /**
     * An unattached node is passed to CheckErrors.throwIllegalState before the set is touched.
     */
    fun addNode(ng: NodeState) {
        if (!ng.isAttached()) {
            CheckErrors.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        val set = value as NodeTreeSet
        set.add(ng)

    }

    /**
     * A threshold of zero means no velocity is treated as too small to fling.
     */
    override fun getAbsVelocityThreshold(): Float = 0.0f
    /**
     * Here startSweep is the start value and sweepAngle the velocity. With k = friction × density
     * and r the deceleration rate, the result is start + sign(velocity) × k × exp(r / (r − 1) ×
     * deceleration(velocity, k)), so the distance follows the velocity's direction.
     */
    override fun getTargetValue(startSweep: Float, sweepAngle: Float): Float {
        val slideEngine = value as FlingModel
        val amplitude = slideEngine.friction
        val conversionFactor = slideEngine.density
        val arcAngle = FlingSpline.deceleration(sweepAngle, amplitude * conversionFactor)
        val normalizationFactor = FlingConstants.decelerationRate
        val exponentialArgument = normalizationFactor / (normalizationFactor - 1.0) * arcAngle
        val scaledFrequency = (Math.exp(exponentialArgument) * (amplitude * conversionFactor)).toFloat()
        return Math.signum(sweepAngle) * scaledFrequency + startSweep
    }

    /**
     * Gives the inner right edge; for example, width 1080 with right padding 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val layoutManager = value as RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.getPaddingRight()
    }

    override fun getParentStart(): Int = (value as RecyclerView.LayoutManager).getPaddingLeft()
    /**
     * Returns false when the fragment has no host. With a host, its activity must be non-null, and
     * the argument is passed to the platform as the permission name.
     */
    override fun shouldShowRationale(languageCode: String): Boolean {
        val fragmentRef = value as HostFragment
        val host = fragmentRef.host
        if (host != null) {
            return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(host.activity!!, languageCode)
        }
        return false
    }

    /**
     * Subtracts the left decor inset and the left margin from the view's left edge; for example,
     * left 40, inset 8 and margin 12 give 20.
     */
    override fun getChildStart(mediaBrowserInfo: View): Int {
        val adjustedX: ViewGroup.MarginLayoutParams = mediaBrowserInfo.layoutParams as RecyclerView.LayoutParams
        val startEdge = mediaBrowserInfo.left
        val paddingStart = (mediaBrowserInfo.layoutParams as RecyclerView.LayoutParams).decorInsets.left
        val leftLayoutParams = adjustedX.leftMargin
        return startEdge - paddingStart - leftLayoutParams
    }

    /**
     * This method and the three create methods below only forward to the
     * DefaultScreenIntentFactory held as value.
     */
    override fun createFallback(context: Context, params: ScreenParams): ScreenIntent {
        return (value as DefaultScreenIntentFactory).createFallback(context, params)
    }

    override fun createPrimary(context: Context, params: ScreenParams): ScreenIntent {
        return (value as DefaultScreenIntentFactory).createPrimary(context, params)
    }

    override fun createAlternate(context: Context, params: ScreenParams): ScreenIntent {
        return (value as DefaultScreenIntentFactory).createAlternate(context, params)
    }

    override fun createSecondary(context: Context, params: ScreenParams): ScreenIntent {
        return (value as DefaultScreenIntentFactory).createSecondary(context, params)
    }

    override fun getContext(): Context = (value as HostFragment).requireContext()
    /**
     * Follows the same attachment rule as addNode and returns whether the set removed the node.
     */
    fun removeNode(it: NodeState): Boolean {
        if (!it.isAttached()) {
            CheckErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        val weakSet = value as NodeTreeSet
        return weakSet.remove(it)

    }

    /**
     * Only kind 9 prints the set's contents; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return (if (kind.toInt() == 9) (value as NodeTreeSet).toString() else super.toString())
    }

    /**
     * Returns null when the queue is empty; otherwise it returns an array copied from the current
     * queue list.
     */
    override fun loadOngoingLogs(): Array<OngoingLog>? {
        val gtm = (value as MetricsState).d

        if ((gtm.instance as MetricsStateProto).getOngoingLogQueueCount() > 0) {
            val protoArray = Collections.unmodifiableList(
                (gtm.instance as MetricsStateProto).getOngoingLogQueueList()
            ).toTypedArray()
            return protoArray
        }
        return null

    }

    /**
     * copyOnWrite runs before each change to the proto instance. The queue is always cleared
     * first, so a null argument leaves it empty. After the update, a() is called on the
     * MetricsState.
     */
    override fun saveOngoingLogs(iterable: Array<OngoingLog>?) {
        val gtm = (value as MetricsState).d
        gtm.copyOnWrite()
        MetricsStateProto.clearOngoingLogQueue(gtm.instance as MetricsStateProto)
        if (iterable != null) {
            val iterableArray = iterable.asList()
            gtm.copyOnWrite()
            MetricsStateProto.addAllOngoingLogQueue(gtm.instance as MetricsStateProto, iterableArray)
        }
        (value as MetricsState).a()
    }

    /**
     * Records the current time under offline_offer_interaction_time, reports the confirmation with
     * the tracker's events, then opens the offer from the fragment's activity.
     */
    override fun onConfirm() {
        val contentState = (value as OfferFragment).offerController
        val monitor = contentState.tracker
        val currentTime = Date().time
        (monitor.preferences as AppPreferencesStore).putLong(currentTime, "offline_offer_interaction_time")
        OfferAnalytics.reportConfirmed(monitor.analytics, monitor.events.toString())
        val fragment = contentState.fragment
        fragment.offerNavigator.openOffer(fragment.requireActivity())

    }

    /**
     * Throws when the fragment has no host. When the manager has no permission launcher, nothing
     * is queued or launched. Otherwise the fragment's who and the flags are queued before the
     * launch.
     */
    override fun requestPermissions(flags: Int, permissions: Array<String>) {
        val fragment = value as HostFragment
        if (fragment.host == null) {
            throw IllegalStateException(CommonHelpers.concat("Fragment ", fragment, " not attached to Activity"))
        }
        val hostDepth = fragment.requireFragmentManager()
        val launcher = hostDepth.permissionLauncher

        if (launcher != null) {
            val permissionEvent = LaunchedFragment(fragment.who, flags)
            hostDepth.launchedFragments.addLast(permissionEvent)
            launcher.launch(permissions)
        }
    }

    /**
     * The delayed onDeclineTimeout is posted after 100 ms only if a handler exists and the
     * fragment is not finishing. Dismissal and the analytics report happen in every case.
     */
    override fun onDecline() {
        val searchKey = value as OfferFragment
        if (searchKey.handler != null && !FragmentStates.isFinishing(searchKey)) {
            searchKey.handler?.postDelayed({ searchKey.onDeclineTimeout() }, 100L)
        }
        searchKey.dismissOffer()
        val extractor = searchKey.offerController.tracker
        OfferAnalytics.reportDeclined(extractor.analytics, extractor.events.toString())

    }
    /**
     * Records the interaction time and reports the dismissal; unlike onConfirm, it opens nothing.
     */
    override fun onDismiss() {
        val metricsCollector = (value as OfferFragment).offerController.tracker

        val currentTime = Date().time
        (metricsCollector.preferences as AppPreferencesStore).putLong(currentTime, "offline_offer_interaction_time")
        OfferAnalytics.reportDismissed(metricsCollector.analytics, metricsCollector.events.toString())

    }

    /**
     * Reads the current value of the kind 8 download state flow.
     */
    fun getState(): DownloadState {
        return (value as MutableStateFlow<DownloadState>).value

    }

    /**
     * Mirrors onFailure: it resumes with success only while the continuation is still not
     * completed.
     */
    override fun onResult(subject: Any?) {
        val result = subject as TaskResult?
        val node = value as PendingContinuation<TaskResult?>
        if (node.currentState() is NotCompletedState) {
            node.resumeWith(Result.success(result))
        }

    }

    // Play time arrives in nanoseconds, the fling model works in milliseconds.
    override fun getVelocityFromNanos(value: Float, velocity: Long): Float =
        (this.value as FlingModel).flingInfo(value).velocity(velocity / 1000000L)

    /**
     * With r the deceleration rate, the duration in ms is exp(deceleration / (r − 1)) × 1000,
     * truncated to a Long and then multiplied by 1,000,000 to give nanoseconds. For example, an
     * exponential of 0.25 gives 250 ms, which is 250,000,000 ns.
     */
    override fun getDurationNanos(currentValue: Float): Long {
        val hapticEngine = value as FlingModel
        val alpha = FlingConstants.decelerationRate
        val beta = hapticEngine.friction * hapticEngine.density
        val scaledValue = FlingSpline.deceleration(currentValue, beta)
        val ratio = scaledValue / (alpha - 1.0)
        val decayedValue = Math.exp(ratio) * 1000.0
        val durationMs = decayedValue.toLong()
        return durationMs * 1000000L
    }

    /**
     * Integer division drops the sub-millisecond part; for example, 16,666,666 ns becomes 16 ms.
     * The fling position is then offset by previousValue.
     */
    override fun getValueFromNanos(previousValue: Float, nextValue: Float, timeDelta: Long): Float =
        (value as FlingModel).flingInfo(nextValue).position(timeDelta / 1000000L) + previousValue

    // Idle and failed states are replaced, progress only moves forward, completed states are kept.
    fun mergeState(callback: DownloadState) {
        val oset = value as MutableStateFlow<DownloadState>
        // The compare-and-set loop rereads and retries if another writer changes the flow between
        // the read and the write. For example, with 40% in progress, an update to 30% keeps 40%,
        // while an update to 60% replaces it.
        do {
            val cur = oset.value
            var upd = callback

            if (cur is DownloadFailed || cur == DownloadIdle) {
                upd = callback
            } else if (cur is DownloadInProgress) {
                if (callback.progress <= cur.progress) {
                    upd = cur
                }
            } else if (cur is DownloadCompleted) {
                upd = cur
            } else {
                // Any other state type makes the merge throw.
                throw NoWhenBranchMatchedException()
            }

        } while (!oset.compareAndSet(cur, upd))

    }

    /**
     * Below API 27 the call does nothing.
     */
    fun notifyAutofillVisibility(icon: View, nodeInfo: Int, hidden: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(icon, nodeInfo, hidden)
        }

    }

    /**
     * If a child exists at the index, it is passed to S and its animation is cleared first.
     * removeViewAt runs even when getChildAt returned null.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = value as RecyclerView
        val childToRemove = recyclerView.getChildAt(index)

        if (childToRemove != null) {
            recyclerView.S(childToRemove)
            childToRemove.clearAnimation()
        }

        recyclerView.removeViewAt(index)

    }

    /**
     * Copies the rectangle's four edges into the held Region, replacing its previous shape.
     */
    fun setRegion(bounds: Rect) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * For a tracked connection, the mapped connection is unbound, and the finally block removes
     * the map entry even if unbinding throws something not caught here. Untracked or unknown
     * connections are unbound directly. In both paths the three listed exceptions are swallowed.
     */
    fun unbindSafely(context: Context, key: ServiceConnection) {
        val bindings = value as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        if (key !is UntrackedServiceConnection && bindings.containsKey(key)) {
            try {
                val targetKey = bindings[key] as ServiceConnection
                try {
                    context.unbindService(targetKey)

                } catch (ignored: IllegalArgumentException) {
                } catch (ignored: IllegalStateException) {
                } catch (ignored: NoSuchElementException) {
                }
            } finally {
                bindings.remove(key)

            }

            return
        }
        try {
            context.unbindService(key)

        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IllegalStateException) {
        } catch (ignored: NoSuchElementException) {
        }

    }

    /**
     * The message is framed by two tags on the same field number, wire type 3 before and 4 after;
     * in the protobuf wire format these mark a group's start and end.
     */
    fun writeGroup(ex: Int, value: Any?, codec: MessageSchema) {
        val output = this.value as InjectorViewModel
        val message = value as ProtoMessage
        output.writeTag(ex, 3)
        codec.writeTo(message, output.writer)
        output.writeTag(ex, 4)
    }

    /**
     * Binds to a service and, unless the connection is untracked, records it in the concurrent map
     * so unbindSafely can find it later. It returns false for a stopped target package or when
     * binding fails.
     */
    fun bindServiceSafely(
        context: Context,
        className: String?,
        broadcastIntent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val boundServices = value as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        val componentName = broadcastIntent.component
        if (componentName != null) {
            val packageName = componentName.packageName
            "com.google.android.gms" == packageName
            try {
                val applicationInfo = PackageManagerWrappers.of(context).context.packageManager
                    .getApplicationInfo(packageName, 0)
                // Stopped packages are not bound
                if ((applicationInfo.flags and 2097152) != 0) {
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {

            }
        }
        // putIfAbsent records the connection before binding. If binding throws or returns false,
        // the entry is removed again; remove(key, value) removes it only if it still maps to this
        // connection.
        if (connection !is UntrackedServiceConnection) {
            val oldValue = boundServices.putIfAbsent(connection, connection)
            if (oldValue != null && connection !== oldValue) {
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, className, broadcastIntent.action)
            }
            val result: Boolean
            try {
                // The executor overload is used only on API 29 and above, and only with a non-null
                // executor; otherwise the flags-based overload is used.
                result = if (Build.VERSION.SDK_INT >= 29 && executor != null)
                    context.bindService(broadcastIntent, flags, executor, connection)
                else
                    context.bindService(broadcastIntent, connection, flags)
            } catch (e: Throwable) {
                boundServices.remove(connection, connection)
                throw e
            }
            if (!result) {
                boundServices.remove(connection, connection)
                return false
            }
            return result
        } else {
            // Untracked connections are bound the same way but never enter the map.
            val result = if (Build.VERSION.SDK_INT >= 29 && executor != null)
                context.bindService(broadcastIntent, flags, executor, connection)
            else
                context.bindService(broadcastIntent, connection, flags)
            return result
        }
    }
}
