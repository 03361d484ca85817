/*
 * Serves as one object for several unrelated callback interfaces, with the behaviour chosen at
 * construction time through the kind byte and the state kept in value. The constructors fix the
 * pairing. Kind 5 holds an IntArray(2), kind 7 an xmh, kind 13 a CountDownLatch(1), kind 14 an
 * ArrayDeque of Long, kind 11 a z57 callback, kind 0 an rph and kind 6 a kmh. Other kinds given to
 * the byte constructor get a wsg. Apart from accept, methods do not check kind. They cast value to
 * the type they need, so calling a method on an instance built for another kind fails with
 * ClassCastException. Latch methods, scope-stack methods, view methods and coroutine helpers each
 * rely on their own value type.
 */
package unnamed

import com.google.android.gms.common.ConnectionResult

import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.coroutines.jvm.internal.ContinuationImpl

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The kind selects which of the merged callbacks this instance serves and what value holds.
class AdResponseHandler(
    @JvmField val value: Any?,
    @JvmField val kind: Byte,
) : s1h, k6i, dci, w1c, zna, nna, jna {

    /**
     * Kind 11 stores the callback as value; the default branch of accept later reads it as z57.
     */
    constructor(source: fei, callback: z57) : this(callback, 11)

    constructor(payload: tzg) : this(rph(payload, 1), 0)

    /**
     * s8h(false) is evaluated before value is built, but only the kmh becomes value;
     * createController relies on this kind 6 form and reads modelHolder.a.
     */
    constructor(model: idh) : this(
        run {
            s8h(false)
            kmh(model, 0)
        },
        6
    )

    /**
     * Example: kind 13 gives a latch with count 1, so the first call to d, e or onSuccess releases
     * every thread blocked in await.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            5 -> IntArray(2)
            7 -> xmh(7)
            13 -> CountDownLatch(1)
            14 -> ArrayDeque<Long>(16)
            else -> wsg(12)
        },
        kind
    )

    /**
     * The rebuild of client.n, its k() call and the signalAll on condition e all happen while lock
     * a is held, as signalAll requires. The finally block releases the lock even if construction
     * or k() throws, so threads waiting for a are not stuck.
     */
    override fun a() {
        val client = value as fci
        val lock = client.a
        lock.lock()
        try {
            client.n = ubi(client, client.k, client.l, client.g, client.m, lock, client.f)
            client.n.k()
            client.e.signalAll()
        } finally {
            client.a.unlock()
        }
    }

    /**
     * Only this method branches on kind. Kind 10 sends a kge payload and completes the dge with
     * null once it has been sent. Every other kind sends a binder wrapping the dge together with
     * the z57 held in value, and relies on that binder to complete it.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (kind.toInt()) {
            10 -> {
                val source = completion as dge?
                val proxy: jbi = (client as zdi).h() as odi
                val data = value as kge?
                val parcel = proxy.a()
                // The int written first marks whether a parcelable follows, 0 for none and 1 for
                // present, so the reader can handle a null kge.
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    data.writeToParcel(parcel, 0)
                }
                proxy.h(parcel)
                // The completion is signalled only after proxy.h has returned; a null completion
                // throws here after the call has already gone out.
                source!!.b(null)
            }

            else -> {
                val apiClient: p87 = client as gei
                val source = completion as dge?
                val binder = eei(source, 2)
                val proxy: jbi = apiClient.h() as zei
                val callback = value as z57?
                val parcel = proxy.i()
                parcel.writeStrongBinder(binder)
                kei.c(parcel, callback)
                proxy.j(parcel, 3)
            }
        }
    }

    /**
     * Rejects every call with IllegalStateException whatever argument is given.
     */
    override fun b(qt: qt0): qt0 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    override fun c_3(): x8i = atg(null, value as xmh?)

    /**
     * d, e and onSuccess all count the latch down. With the count of 1 from the byte constructor,
     * the first call releases waiters and later calls have no effect.
     */
    override fun d() {
        (value as CountDownLatch).countDown()
    }

    override fun e(exception: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun f(bundle: Bundle?) {}

    /**
     * Builds the click pipeline from the parts of vog and the listener: owh, then hmh with the
     * view's context. The resulting b7h is installed as both the touch and the click listener of
     * the View held in value.
     */
    override fun g(listener: bhh, parts: vog) {
        val context: Context = (value as View).context
        val reportParams = parts.d as yqg?
        val clickHandler = parts.b as wnh?
        val adInfo = parts.c as ho0?
        val adModel = parts.e as tzg?
        val settings = parts.f as zpg?
        val clickListener = owh(settings, adModel, adInfo, reportParams, clickHandler, listener)
        val touchHandler = hmh(context, clickListener)
        // Lazily create the shared main-thread dispatcher.
        if (hsg.d == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a dispatcher; only the first to enter builds hsg around a main-looper
            // Handler.
            synchronized(hsg.c) {
                if (hsg.d == null) {
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    hsg.d = hsg(handler)
                }
            }
        }
        val dispatcher = hsg.d
        if (dispatcher != null) {
            val viewListener = b7h(touchHandler, dispatcher)
            (value as View).setOnTouchListener(viewListener)
            (value as View).setOnClickListener(viewListener)
            return
        }
        // If hsg.d is still null here, no listener is installed and checkArgument receives this
        // message.
        PreconditionsKt.checkArgument("Required value was null.")
    }

    override fun h(cause: Int) {}

    override fun i(): Boolean = true

    override fun j(connectionResult: ConnectionResult?, api: t50?, isOptional: Boolean) {}

    /**
     * Calls b on every client in client.i, then replaces client.p.p with the immutable empty set.
     */
    override fun k() {
        val client = value as fci
        for (apiClient in client.i.values as Collection<p87>) {
            apiClient.b()
        }
        client.p.p = Collections.EMPTY_SET
    }

    /**
     * Fills an insertion-ordered map with report fields, taking them from the response when
     * present and otherwise from adRequest. Example: if response is null, ad_unit_id falls back to
     * adRequest.c.a, ad_type to adRequest.a.a and response_type is "empty". ad_type_format and
     * product_type are passed for a null response and for one whose s is false, but not when s is
     * true.
     */
    fun buildReportData(adRequest: ixg, response: n4i?): jqb {
        val params = jqb(LinkedHashMap<Any?, Any?>(), 2)
        val data = params.a as MutableMap<Any?, Any?>
        if (response == null || !response.s) {
            params.j(response?.b, "ad_type_format")
            params.j(response?.c, "product_type")
        }
        val adUnitId: String? = response?.d ?: adRequest.c.a
        params.j(adUnitId, "ad_unit_id")
        params.j(response?.j, "ad_source")
        val adTypeHolder: axg? = response?.a
        val adType: String? = if (adTypeHolder != null) adTypeHolder.a else adRequest.a.a
        params.j(adType, "ad_type")
        params.f(response?.i, "design")
        val experiments: Collection<*>? = response?.g
        // active_experiments is added only for a non-null, non-empty collection; it is put
        // straight into the map instead of going through j or f.
        if (experiments != null && !experiments.isEmpty()) {
            data.put("active_experiments", experiments)
        }
        params.f(response?.l, "server_log_id")
        // Precedence is fixed: a non-null m gives "mediation" even when n is also set, n alone
        // gives "ad", and neither gives "empty".
        params.j(
            when {
                response?.m != null -> "mediation"
                response?.n != null -> "ad"
                else -> "empty"
            },
            "response_type"
        )
        if (response != null) {
            val extras = response.o
            if (extras != null) {
                // The response's extras are copied into the map after every other entry.
                data.putAll(extras)
            }
        }
        params.b = response?.h
        return params
    }

    // Runs every action through its handler and merges the results; resumable via the frame.
    fun handleActions(view: View, actions: List<*>?, continuation: ContinuationImpl): Any? {
        val frame: wyh
        var owner: AdResponseHandler
        // A set sign bit in g marks the frame as this call's own resumption. The bit is cleared,
        // and the saved label and locals are then read from the frame; any other continuation gets
        // a new wyh frame.
        if (continuation is wyh && (continuation.g and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.g = frame.g - Int.MIN_VALUE
            owner = this
        } else {
            owner = this
            frame = wyh(this, continuation)
        }
        val outcome = frame.e
        val label = frame.g
        val iterator: Iterator<*>
        val merged: f0c
        val target: View
        // Label 1 is the only resumable state. The iterator, merged result, view and owner saved
        // before the suspension are restored, and the resumed handler result is folded in before
        // the loop goes on.
        if (label != 0) {
            if (label != 1) {
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            iterator = frame.d
            merged = frame.c
            target = frame.b
            owner = frame.a
            m89.z(outcome)
            val actionResult = outcome as tyh?
            if (actionResult != null) {
                // Merging ORs the handled flags and keeps the latest details. Example: merged
                // (false, null) plus result (true, d1) gives (true, d1), and a later (false, d2)
                // then gives (true, d2).
                val handled = (merged.a as tyh).a || actionResult.a
                val details: fvh? = actionResult.b
                merged.a = tyh(handled, details)
            }
        } else {
            m89.z(outcome)
            merged = f0c()
            // The starting value counts as handled when there are no actions. A null list returns
            // at once; an empty list skips the loop and returns (true, null).
            val handled = actions == null || actions.isEmpty()
            merged.a = tyh(handled, null)
            if (actions == null) {
                return merged.a
            }
            iterator = actions.iterator()
            target = view
        }
        while (iterator.hasNext()) {
            val action = iterator.next() as agh
            val deps = owner.value as og7
            val tracker = deps.g as ryh?
            val adModel = deps.b as idh?
            val adRequest = deps.a as ixg?
            val listener = deps.d as bcc?
            val context = target.context
            val senderParts = deps.e as ihb
            val reportSource = senderParts.b as png?
            val reportParts = senderParts.c as vog?
            val reportSender = jqb(reportSource, reportParts, listener)
            // The action's a() string picks the handler: deeplink, close, feedback or adtune. Any
            // other string gives null, and that action is skipped without changing the merged
            // result.
            val actionHandler: jkh? = when (action.a()) {
                "deeplink" -> {
                    val adResponse = deps.c as n4i?
                    val adInfo = deps.h as tzg?
                    val deeplinkHandler = bsh(adRequest, adModel, adResponse, adInfo, listener)
                    val deeplinkAction = TypedHolder(reportSender, tracker, adInfo, deeplinkHandler, 28)
                    awg(deeplinkAction)
                }
                "close" -> etb(listener, tracker)
                "feedback" -> {
                    val reportParams = deps.f as yqg?
                    val feedbackState = loh()
                    val feedbackParts = vog(adRequest, adModel, listener, reportParams, tracker, feedbackState)
                    g4h(feedbackParts, 13)
                }
                "adtune" -> {
                    val adtuneReporter = ihb(tracker, reportSender, 23)
                    val adtuneSource = png(context, adRequest, adModel)
                    bsh(adtuneReporter, adtuneSource, listener, 7)
                }
                else -> null
            }
            if (actionHandler != null) {
                // Locals are stored and the label set to 1 before k is called. If k suspends,
                // resumption re-enters at label 1 and continues with the iterator's next element,
                // without repeating this action.
                frame.a = owner
                frame.b = target
                frame.c = merged
                frame.d = iterator
                frame.g = 1
                val next = actionHandler.k(target, action, frame)
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (next == suspended) {
                    return suspended
                }
                val actionResult = next as tyh?
                if (actionResult != null) {
                    val handled = (merged.a as tyh).a || actionResult.a
                    val details: fvh? = actionResult.b
                    merged.a = tyh(handled, details)
                }
            }
        }
        return merged.a
    }

    /**
     * Returns null when config is null or when r30.D(config.a) gives a value other than 0 to 3.
     * Otherwise it builds the reporters, tracking parts and h3i presenter and wraps them with a
     * gy5 view binder in an ekh.
     */
    fun createController(
        context: Context,
        adData: nrh,
        eventListener: dhh?,
        factory: xmh?,
        clickHandler: bsh?,
        deeplinkHandler: awg?,
        config: kzg?,
    ): ekh? {
        val ad: isg = adData.a
        if (config != null) {
            val format = r30.D(config.a)
            if (format != 0 && format != 1 && format != 2 && format != 3) {
                ErrorReporter.unreachable()
                return null
            }
            val trackers = etb(config)
            val state = jmh()
            // Impression URLs come from config.h together with ad.g, and click URLs from config.g
            // together with ad.c, both through koh.i.
            val impressionUrls = koh.i(config.h, ad.g)
            val clickUrls = koh.i(config.g, ad.c)
            val assets = config.b
            val trackingParts = vog(assets, impressionUrls, clickUrls, config.c, config.f, 6)
            // Requires value to hold the kmh created by the idh constructor (kind 6).
            val modelHolder = value as kmh
            val clock: kdc = gnf.b()
            val assetReporter = yqg(assets, clock)
            val combinedReporter = yqg(assetReporter, adData.b)
            val stateObserver = bqg(state, 0)
            val assetLoader = bsh(context, assetReporter, clock)
            val presenter = h3i(
                adData,
                combinedReporter,
                trackingParts,
                trackers,
                clickHandler,
                stateObserver,
                assetLoader,
                modelHolder.a,
                config,
                1
            )
            val viewBinder = gy5(context, config, eventListener, trackers)
            return ekh(context, config, viewBinder, eventListener, presenter, deeplinkHandler)
        }
        return null
    }

    /**
     * The IntArray(2) in value is reused as the output buffer of getLocationOnScreen and is
     * overwritten on each call. A null view gives all zeros; a 300x250 view at screen position
     * (40, 120) gives xoh.a(40, 120, 300, 250).
     */
    fun getViewFrame(view: View?): JSONObject {
        val location = value as IntArray
        if (view == null) {
            return xoh.a(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return xoh.a(location[0], location[1], width, height)
    }

    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Builds on buildReportData and adds ids from response.n when it is an isg, otherwise using
     * h26.a. ad_ids is passed as null when the list is empty.
     */
    fun buildReportDataWithAdIds(adRequest: ixg, response: n4i?): jqb {
        val params = buildReportData(adRequest, response)
        val ad: isg? = if (response != null) response.n as isg? else null
        val adIds: List<*> = if (ad != null) wsg.g(ad) else h26.a
        params.j(gb2.D0(adIds), "ad_id")
        params.j(if (!adIds.isEmpty()) adIds else null, "ad_ids")
        return params
    }

    /**
     * Blocks without a time limit until d, e or onSuccess has counted the latch down.
     */
    fun await() {
        (value as CountDownLatch).await()
    }

    @Throws(IOException::class)
    fun checkCompleted() {
        // The scope stack must be empty; otherwise an IOException reports its size and the scope
        // on top.
        val scopes = value as ArrayDeque<*>
        if (!scopes.isEmpty()) {
            val message = "data item not completed, stackSize: " + scopes.size + " scope: " + currentScope()
            throw IOException(message)
        }
    }

    /**
     * Returns false if the wait times out before the latch reaches zero, and true if it is
     * released in time.
     */
    @Throws(InterruptedException::class)
    fun await(timeout: Long, unit: TimeUnit): Boolean = (value as CountDownLatch).await(timeout, unit)

    // Only the -1 and -2 scope markers are reported as a mismatch.
    @Throws(IOException::class)
    fun expectScope(expected: Long) {
        // Example: expecting 5 and finding 7 returns quietly, while finding -1 or -2 throws an
        // IOException naming both values; finding 5 always passes.
        var found = currentScope()
        if (found != expected) {
            if (found != -1L) {
                if (found != -2L) {
                    return
                }
                found = -2L
            }
            val message = jm6.x(expected, "expected non-string scope or scope ", " but found ").append(found).toString()
            throw IOException(message)
        }
    }

    /**
     * An empty stack reads as scope 0. Otherwise peek returns the head of the deque, which must
     * hold a Long.
     */
    fun currentScope(): Long {
        val scopes = value as ArrayDeque<*>
        if (scopes.isEmpty()) {
            return 0L
        }
        return scopes.peek() as Long
    }
}
