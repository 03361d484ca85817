/*
 * Bundles several unrelated helpers behind one class: a kind byte picks a constructor layout, and
 * two untyped slots, first and second, carry that layout's pair of objects. Each method reads the
 * slots by casting them to the types it expects, so a method works only when the slots hold those
 * types. create assembles an ad load controller from a request scope and a processor pipeline, and
 * checkBlocked is a suspending cache-or-load step. createDataSource and onComplete serve media and
 * task callbacks, while openBrowser, buildParameters and warnIfBackgroundThread handle browser
 * launch, request parameters and a thread check.
 */
package unnamed

import unnamed.acomp.CoroutineSingletons


import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.tasks.Task
import com.yandex.mobile.ads.common.AdActivity
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.acomp.m89
import unnamed.acomp.CheckBlockedContinuation
import unnamed.acomp.ResourceLoader
import unnamed.acomp.ResourceCache
import unnamed.acomp.StoreResourceBlock
import kotlinx.coroutines.Dispatchers
import unnamed.acomp.pv8
import unnamed.acomp.MainThreadExecutor
import unnamed.acomp.ListenerRegistry
import unnamed.acomp.ErrorReporter
import unnamed.acomp.Option
import unnamed.acomp.ProcessorChain
import unnamed.acomp.RequestScope
import unnamed.acomp.ProcessorPipeline
import unnamed.acomp.CompositeController
import unnamed.acomp.ResponseHandler
import unnamed.acomp.LoadController
import unnamed.acomp.ScreenInfo
import unnamed.acomp.LinkHandler
import unnamed.acomp.AdConfiguration
import unnamed.acomp.SessionStore
import unnamed.acomp.AdIdParamsBuilder
import unnamed.acomp.RequestHeaders
import unnamed.acomp.RequestMerging
import unnamed.acomp.MapMerging
import unnamed.acomp.jqb
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DataSource
import com.google.android.gms.tasks.OnCompleteListener
import kotlin.coroutines.Continuation

class AdComponent : ControllerFactory, DataSource.Factory, OnCompleteListener<Any?>
{
	/**
	 * Fixed at construction; besides naming the layout, it selects which removal path onComplete
	 * takes.
	 */
	@JvmField val kind: Byte
	/**
	 * first and second never check kind before use; a slot holding another type, or null, makes
	 * the casting method throw.
	 */
	@JvmField var first: Any? = null
	@JvmField var second: Any? = null

	/**
	 * Kind 9 layout: listener in first and registry in second, the order onComplete's kind-9
	 * branch reads them.
	 */
	constructor(c: ListenerRegistry, b: PendingListener)
	{
		kind = 9
		first = b
		second = c
	}
	/**
	 * Kind 3 layout: the callback plus an executor that posts through a Handler bound to the main
	 * looper.
	 */
	constructor(b: ResultCallback)
	{
		kind = 3
		val handler = Handler(Looper.getMainLooper())
		val executor = MainThreadExecutor(handler)
		first = b
		second = executor
	}
	/**
	 * Byte 5 leaves both slots null; any other byte stores the builder and config that
	 * buildParameters casts.
	 */
	constructor(b: Byte)
	{
		kind = b
		when (b)
		{
			5.toByte() ->
			{
			}
			else ->
			{
				val builder = AdIdParamsBuilder(4)
				val config = AdConfig(23)
				Toggle(22, false)
				first = builder
				second = config
			}
		}
	}
	/**
	 * ResourceHolder3(AdContext, kind) kind 17, which nothing builds: the ad context is kept in first
	 * under kind 17; what that kind does with it is not in the tree.
	 */
	constructor(adContext: AdContext) : this(adContext, null, 17.toByte())
	/**
	 * Kind 0 layout: the environment and its own error reporter, the pair openBrowser reads.
	 */
	constructor(b: SdkEnvironment)
	{
		kind = 0
		val reporter = b.errorReporter()
		OptionHolder(Option(14))
		first = b
		second = reporter
	}
	/**
	 * Among these constructors, only this one can store the AdInfo and ProcessorChain pair that
	 * create casts.
	 */
	constructor(o: Any?, o1: Any?, b: Byte)
	{
		kind = b
		first = o
		second = o1
	}
	/**
	 * Keeps the application context rather than the one passed, so an Activity handed in is not
	 * held by this object; createDataSource reads this pair.
	 */
	constructor(context: Context, c: DataSource.Factory)
	{
		kind = 6
		first = context.applicationContext
		second = c
	}
	/**
	 * Kind 7 stores the loader and cache used by checkBlocked; any other kind stores the
	 * application context and a fresh false flag for warnIfBackgroundThread.
	 */
	constructor(context: Context, b: Byte)
	{
		kind = b
		when (b)
		{
			7.toByte() ->
			{
				val loader = ResourceLoader(context, 2)
				val cache = ResourceCache(context)
				first = loader
				second = cache
			}
			else ->
			{
				first = context.applicationContext
				second = AtomicBoolean()
			}
		}
	}

	/**
	 * The request scope joins the params' configuration and environment with the stored AdInfo,
	 * and the chain's processors run inside a pipeline built on that scope.
	 */
	override fun create(params: ControllerParams): Any
	{
		val info = first as AdInfo
		val chain = second as ProcessorChain
		val configuration = params.configuration
		val environment = params.environment
		val option = Option(0)
		val scope = RequestScope(configuration, environment, info)
		val processors = chain.processors
		val pipeline = ProcessorPipeline(processors, option, scope)
		val pipelineController = CompositeController(pipeline, 16)
		val settings = params.settings
		val handler = ResponseHandler(params, chain)
		val toggle = Toggle(3, false)
		// The load controller receives the same scope as the pipeline, so both read one request
		// state.
		val loadController = LoadController(configuration, settings, toggle, scope, pipelineController, handler)
		WeakHashMap<Any, Any>()
		val tracker = ViewabilityTracker()
		val context = params.context
		context.applicationContext
		WeakReference(params)
		LinkedHashMap<Any, Any>()
		LinkedHashMap<Any, Any>()
		// Refreshes the shared ScreenInfo and reads the real display metrics before the controller
		// is returned.
		ScreenInfo.instance.update(context)
		val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
		val metrics = DisplayMetrics()
		defaultDisplay.getRealMetrics(metrics)
		val widthPixels = metrics.widthPixels
		val heightPixels = metrics.heightPixels
		Point(widthPixels, heightPixels)
		context.applicationContext
		// The returned controller pairs the load controller with the fresh viewability tracker.
		return CompositeController(loadController, tracker, 24)
	}

	// Makes sure the resource of the pair is cached, loading and storing it if needed; yields whether it is cached.
	fun checkBlocked(b: LangTextPair, rv: Continuation<Any?>): Any?
	{
		var owner = this
		var request = b
		val continuation: CheckBlockedContinuation
		// A CheckBlockedContinuation whose label has the sign bit set is this call's own
		// continuation being resumed, so the bit is cleared and its saved state reused; otherwise
		// a new one wraps the caller's continuation.
		if (rv is CheckBlockedContinuation && (rv.label and Int.MIN_VALUE) != 0)
		{
			rv.label -= Int.MIN_VALUE
			continuation = rv
		}
		else
		{
			continuation = CheckBlockedContinuation(this, rv)
		}
		var result = continuation.result
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		var stored = false
		// Label 0 is a fresh call, label 1 resumes after the load and label 2 resumes after the
		// store, so a miss that suspends twice runs 0, then 1, then 2.
		when (continuation.label)
		{
			0 ->
			{
				m89.z(result)
				// A cached entry for the language returns true without loading anything.
				if ((second as ResourceCache).get(request.lang) != null)
					return true
				try
				{
					// Saving this and the request before the call lets label 1 restore them after
					// a suspension.
					continuation.component = this
					continuation.request = request
					continuation.label = 1
					result = (first as ResourceLoader).load(request.text, continuation)
					if (result === suspended)
						return suspended
				}
				catch (e: Exception)
				{
					// A failing load gives false instead of throwing to the caller.
					return false
				}
			}
			1 ->
			{
				request = continuation.request as LangTextPair
				owner = continuation.component as AdComponent
				try
				{
					m89.z(result)
				}
				catch (e: Exception)
				{
					return false
				}
			}
			2 ->
			{
				request = continuation.request as LangTextPair
				owner = continuation.component as AdComponent
				try
				{
					m89.z(result)
				}
				catch (e: Exception)
				{
					return false
				}
				// Marks the store as done so the block below is not started a second time.
				stored = true
			}
			else ->
			{
				// Any other label is a resume with no matching start and yields null.
				PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		if (!stored)
		{
			try
			{
				// A load result that is not a ByteArray throws here and is turned into false.
				val bytes = result as ByteArray
				val key = request.lang
				continuation.component = owner
				continuation.request = request
				continuation.label = 2
				// The store block runs through pv8.c0 on Dispatchers.IO. A suspension resumes at label 2.
				if (pv8.c0(Dispatchers.IO, StoreResourceBlock(bytes, owner, key, null), continuation) === suspended)
					return suspended
			}
			catch (e: Exception)
			{
				return false
			}
		}
		// The result is true only if the cache now holds an entry for the language.
		try
		{
			if ((owner.second as ResourceCache).get(request.lang) != null)
				return true
			request.lang.name
		}
		catch (e: Exception)
		{
		}
		return false
	}

	override fun createDataSource(): DataSource
	{
		// DefaultDataSource serves local URIs itself and hands other URIs to the data source made
		// by the stored factory.
		return DefaultDataSource(first as Context, (second as DataSource.Factory).createDataSource())
	}

	override fun onComplete(task: Task<Any?>)
	{
		// The two branches read the slots in opposite order: kind 9 expects the listener in first,
		// any other kind expects it in second.
		when (kind)
		{
			9.toByte() -> (second as ListenerRegistry).listeners.remove(first as PendingListener)
			else ->
			{
				val store = first as ListenerStore
				val listener = second as PendingListener
				// Removal happens under the store's lock; the kind-9 branch removes without
				// locking.
				synchronized(store.lock)
				{
					store.listeners.remove(listener)
				}
			}
		}
	}

	fun openBrowser(context: Context, info: AdInfo, linkHandler: LinkHandler, configuration: AdConfiguration, s: String): Boolean {
		val store = SessionStores.get()
		// Each call takes a new id from the shared counter, which keys the session and is passed
		// as data_identifier.
		val andIncrement = SessionIds.counter.getAndIncrement()
		val intent = Intent(context, AdActivity::class.java)
		intent.putExtra("window_type", "window_type_browser")
		intent.putExtra("extra_browser_url", s)
		// Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
		// Activity.
		if (context !is Activity) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
		}
		intent.putExtra("data_identifier", andIncrement)
		val environment = first as SdkEnvironment
		val session = BrowserSession(info, configuration, linkHandler, environment, null, 112)
		// The session is registered before startActivity so the launched activity can find it by
		// its id.
		synchronized(SessionStore.LOCK) {
			(store.sessions as HashMap<Long, BrowserSession>)[andIncrement] = session
		}

		return try {
			context.startActivity(intent)
			true
		} catch (e: Exception) {
			// When launching fails, the session is removed so the store keeps no entry for an
			// activity that never started, then the error is reported and false returned.
			store.remove(andIncrement)
			e.toString()
			val reporter = second as ErrorReporter
			reporter.reportError("Failed to show Browser", e)
			false
		}
	}

	fun buildParameters(configuration: AdConfiguration, info: AdInfo): jqb {
		// Needs an instance built with a byte other than 5, which stores the builder and config
		// read here.
		val adIdParams = (first as AdIdParamsBuilder).buildAdIdParams(configuration, info)
		val configParams = (second as AdConfig).params(configuration.extras)
		val worker0Worker: MutableMap<String, Any> = LinkedHashMap<String, Any>()
		// ORIENTATION_PORTRAIT maps to "portrait" and ORIENTATION_LANDSCAPE to "landscape"; any
		// other value, such as ORIENTATION_UNDEFINED, maps to "undefined".
		worker0Worker["orientation"] = (if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
			"portrait" else
			if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
				"landscape"
			else
				"undefined")
		// The merge result carries the parameter map in a and the headers in b; only the map is
		// merged with the orientation entry.
		val combined = RequestMerging.mergeResponseHeaders(adIdParams, configParams)
		val headers = combined.b as RequestHeaders?
		val merged = MapMerging.merge(combined.a as Map<*, *>, worker0Worker)
		return jqb(merged, headers)
	}

	fun warnIfBackgroundThread()
	{
		// The flag is flipped only after the debug check passes and the call is off the main
		// thread, so the warning is logged at most once per instance.
		if (DebugChecks.isEnabled(first as Context)
				&& Thread.currentThread() != Looper.getMainLooper().thread
				&& !(second as AtomicBoolean).getAndSet(true))
		{
			SdkLog.warn("SDK API usage from a background thread detected. Please, use SDK API only from the main thread.")
		}
	}
}
