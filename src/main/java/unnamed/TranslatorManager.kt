/*
 * Holds four untyped slots whose meaning depends on the constructor used, and each method casts
 * them back to that constructor's types, so a method used on an instance built by a different
 * constructor fails with a ClassCastException. In the queue shape, dispatchPending moves calls
 * from pendingCalls to activeCalls within global and per-host limits and runs them on a lazily
 * built executor, and release and finishCall remove finished calls and dispatch again. In the
 * translator shape, init creates the native translator, addDirection and addFromEntry register
 * language pairs, translate runs text and reset frees everything. Other shapes serve ViewModel
 * lookup, emoji codepoint indexing, name checks and theme selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.Job

import android.graphics.Typeface
import android.view.autofill.AutofillManager
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import ru.yandex.dict.mt.libs.mobile.android.JNIException
import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTranslateJNI
import ru.yandex.dict.mt.libs.mobile.android.TDictResult
import ru.yandex.dict.mt.libs.mobile.android.TOperationResult
import ru.yandex.dict.mt.libs.mobile.android.TTranslator
import android.view.View
import androidx.compose.ui.autofill.AutofillTree
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.ranges.IntProgression
import okhttp3.internal.connection.RealCall.AsyncCall
import kotlin.reflect.KClass
import okhttp3.internal.threadFactory
import unnamed.tmgr.Callback
import unnamed.tmgr.CoroutineLambda
import unnamed.tmgr.LayoutStrategy
import okhttp3.internal.EMPTY_BYTE_ARRAY
import okhttp3.internal.okHttpName
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class TranslatorManager : SharedService {
	var pendingCalls: Any?
	@JvmField
	val activeCalls: Any?
	@JvmField
	val waitingCalls: Any?
	var translator: Any? = null

	/**
	 * theme() reads activeCalls and updateProperties() reads translator as stored here;
	 * waitingCalls holds whatever the entity builder produces from settings.
	 */
	constructor(settings: com.yandex.passport.api.i, dependencies: com.yandex.passport.internal.impl.d0, handler: PassportHandler, darkTheme: DarkThemeFlag) {
		this.translator = dependencies
		this.pendingCalls = handler
		this.activeCalls = darkTheme
		val builder = com.yandex.passport.internal.entities.i()
		builder.a_2 = settings
		this.waitingCalls = builder.a()
	}

	/**
	 * Queue shape: translator stays null until dispatchPending first needs an executor.
	 */
	constructor() {
		pendingCalls = ArrayDeque<Any?>()
		activeCalls = ArrayDeque<Any?>()
		waitingCalls = ArrayDeque<Any?>()
	}

	/**
	 * The ByteTag in waitingCalls serves only as the lock object in loadResource.
	 */
	constructor(store: ViewModelStore, factory: androidx.lifecycle.ViewModelProvider.Factory, extras: CreationExtras) {
		this.translator = store
		this.pendingCalls = factory
		this.activeCalls = extras
		this.waitingCalls = ByteTag(8.toByte())
	}

	/**
	 * Fails at construction if the AutofillManager service or the view's autofill id is missing;
	 * importantForAutofill 1 marks the view as important for autofill.
	 */
	constructor(view: View, entries: AutofillTree) {
		this.translator = view
		this.pendingCalls = entries
		val systemService = view.context.getSystemService(AutofillManager::class.java)
		if (systemService == null) {
			PreconditionsKt.checkState("Autofill service could not be located.")
			throw NullPointerException()
		}
		this.activeCalls = systemService
		view.importantForAutofill = 1
		val autofillId = view.autofillId
		if (autofillId == null) {
			throw ExceptionFactory.nullValue("Required value was null.")
		}
		this.waitingCalls = autofillId
	}

	/**
	 * activeCalls is the inclusive length range 1..50 checked by isAcceptable, and pendingCalls
	 * stays empty until fetchLanguages replaces it.
	 */
	constructor(observers: ObserverRegistry) {
		this.translator = observers
		this.pendingCalls = EmptyCollections.LIST
		this.activeCalls = IntProgression(1,50,1)
		this.waitingCalls = SdkInitializer(20.toByte())
	}
	/**
	 * Translator shape: the native translator is null until init, activeCalls records source
	 * languages already added, and waitingCalls resolves model file paths.
	 */
	constructor(paths: ResourcePaths) {
		this.translator = null
		this.pendingCalls = null
		this.activeCalls = HashSet<String>(0)
		this.waitingCalls = paths
	}

	// Builds the codepoint lookup tree from the metadata table
	constructor(typeface: Typeface, metadata: EmojiMetadataTable) {
		this.waitingCalls = typeface
		this.translator = metadata
		this.activeCalls = EmojiNode(1024)
		// The slot at field 6 holds a relative offset to a vector whose first int is its length;
		// an offset of 0 means the field is absent and yields a count of 0.
		val listOffset = metadata.fieldOffset(6)
		val charCount: Int
		if (listOffset != 0) {
			val start = listOffset + metadata.position
			val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
			charCount = (metadata.buffer as ByteBuffer).getInt(vector)
		} else {
			charCount = 0
		}
		// Two chars per entry because Character.toChars may write a surrogate pair, so with 3
		// entries the array has 6 chars and entry 2 writes at index 4.
		this.pendingCalls = CharArray(charCount * 2)
		val countOffset = metadata.fieldOffset(6)
		val count: Int
		if (countOffset != 0) {
			val start = countOffset + metadata.position
			val vector = (metadata.buffer as ByteBuffer).getInt(start) + start
			count = (metadata.buffer as ByteBuffer).getInt(vector)
		} else {
			count = 0
		}
		for (index in 0 until count) {
			val entry = EmojiEntry(this, index)
			val item = entry.metadataItem()
			val codepointOffset = item.fieldOffset(4)
			Character.toChars(if (codepointOffset != 0) (item.buffer as ByteBuffer).getInt(codepointOffset + item.position) else 0, this.pendingCalls as CharArray, index * 2)
			val lengthItem = entry.metadataItem()
			val lengthOffset = lengthItem.fieldOffset(16)
			val codepointsLength: Int
			if (lengthOffset != 0) {
				val start = lengthOffset + lengthItem.position
				val vector = (lengthItem.buffer as ByteBuffer).getInt(start) + start
				codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vector)
			} else {
				codepointsLength = 0
			}
			// Each entry needs at least one codepoint; a length of 2 is inserted as put(entry, 0,
			// 1), the last index being length minus one.
			Checks.require("invalid metadata codepoint length", codepointsLength > 0)
			val root = this.activeCalls as EmojiNode
			val endItem = entry.metadataItem()
			val endOffset = endItem.fieldOffset(16)
			val endLength: Int
			if (endOffset != 0) {
				val start = endOffset + endItem.position
				val vector = (endItem.buffer as ByteBuffer).getInt(start) + start
				endLength = (endItem.buffer as ByteBuffer).getInt(vector)
			} else {
				endLength = 0
			}
			root.put(entry, 0, endLength - 1)
		}
	}

	/**
	 * Keyed on src alone, so a later call with the same src and another dst returns early; src is
	 * recorded before the native calls and stays in the set even if they throw.
	 */
	@Synchronized
	fun addDirection(src: String, dst: String, dict: String?, fix: String?) {
		var result: TOperationResult

		if ((activeCalls as HashSet<String>).contains(src)) {
			return;
		}

		(activeCalls as HashSet<String>).add(src)

		// The dictionary overload is used only when dict has text.
		if (LayoutStrategy.hasText(dict)) {
			val translator = getTranslator()
			result = TDictResult(3.toByte(), MTMobileTranslateJNI.TTranslator_AddDirection__SWIG_1(translator.nativePointer, translator, src, dst, dict))
		} else {
			val translator = getTranslator()
			result = TDictResult(3.toByte(), MTMobileTranslateJNI.TTranslator_AddDirection__SWIG_0(translator.nativePointer, translator, src, dst))
		}

		// The fix list is applied only after the direction was added without error, and its own
		// error is thrown at once.
		if (!MTMobileCommonJNI.TOperationResult_IsError(result.nativePointer, result) && LayoutStrategy.hasText(fix)) {
			val translator = getTranslator()
			Locks.throwIfError(TDictResult(3.toByte(), MTMobileTranslateJNI.TTranslator_SetFixList(translator.nativePointer, translator, src, fix)))
		}

		// An error from adding the direction is thrown here.
		Locks.throwIfError(result)
	}

	/**
	 * The call is removed under the lock, and dispatching runs after the lock is released; a call
	 * that was not in the deque throws AssertionError.
	 */
	fun finishCall(deque: ArrayDeque<Any?>, o: Any?) {
		synchronized(this) {
			if (!deque.remove(o)) {
				throw java.lang.AssertionError("Call wasn't in-flight!")
			}
		}

		dispatchPending()
	}

	/**
	 * The per-host count is lowered before removal so the following dispatch sees the freed slot.
	 */
	fun release(r: AsyncCall) {
		(r.callsPerHost()).decrementAndGet()
		finishCall(activeCalls as ArrayDeque<Any?>, r)
	}

	fun theme() = if ((activeCalls as BooleanProvider).getAsBoolean()) {
		com.yandex.passport.api.t1.DARK
	} else {
		com.yandex.passport.api.t1.LIGHT
	}

	/**
	 * A stored model of the requested class is reused, with onRequery for factories that support
	 * it; otherwise a new one is made with the key added to the extras, and any model it displaces
	 * is cleared. Factories lacking the newer methods raise AbstractMethodError, falling back to
	 * createWithExtras and then create.
	 */
	fun loadResource(dx: KClass<out ViewModel>, request: String): ViewModel? {
		return synchronized(this.waitingCalls as ByteTag) {
			var result = (this.translator as ViewModelStore).map.get(request) as ViewModel?
			if (dx.isInstance(result)) {
				val b = this.pendingCalls as androidx.lifecycle.ViewModelProvider.Factory
				if (b is androidx.lifecycle.ViewModelProvider.OnRequeryFactory) b.onRequery(result!!)
			} else {
				val mu = MutableCreationExtras(this.activeCalls as CreationExtras)
				mu.set(AtomicCounter.KEY, request)
				val b = this.pendingCalls as androidx.lifecycle.ViewModelProvider.Factory
				result = try {
					b.createForClass(dx, mu)
				} catch (e: AbstractMethodError) {
					try {
						b.createWithExtras(dx.toJavaClass(), mu)
					} catch (e1: AbstractMethodError) {
						b.create(dx.toJavaClass())
					}
				}
				val old = (this.translator as ViewModelStore).map.put(request, result) as ViewModel?
				if (old != null) {
					old.clear()
				}
			}

			result
		}
	}

	/**
	 * Returns at once if a translator exists; the wrapper is marked as owning the new native
	 * handle, and a JNIException is rethrown as RuntimeException.
	 */
	@Synchronized
	fun init() {
		if (this.translator != null) {
			return
		}

		try {
			val handle = MTMobileTranslateJNI.new_TTranslator()
			val internal = TTranslator()
			internal.owned = true
			internal.nativePointer = handle
			this.translator = internal
		} catch (e: JNIException) {
			throw RuntimeException(e)
		} finally {
			System.nanoTime()
		}
	}

	/**
	 * Collects the flow into the list of names that isAcceptable rejects.
	 */
	suspend fun fetchLanguages() {
		val languages = ComposableLambdas.flow(CoroutineLambda(10.toByte(), null, this))
		this.pendingCalls = LayoutStrategy.collectToList(languages) as List<*>
	}

	/**
	 * With the 1..50 range, a normalized name of length 0 or 51 fails, and one of length 10 passes
	 * only if it is not in the list.
	 */
	fun isAcceptable(el: String): Boolean {
		val name = CollectionEntity.normalizeName(el)
		val len = name.length
		val range = this.activeCalls as IntProgression
		val min = range.first
		return len <= range.last && min <= len && !(this.pendingCalls as List<*>).contains(name)
	}

	/**
	 * Builds properties, lets the callback fill them, then passes their converted form to the sink
	 * from dependencies.
	 */
	fun updateProperties() {
		val dependencies = this.translator as com.yandex.passport.internal.impl.d0
		val callback = Callback(this, 8.toByte())
		val sink = dependencies.q
		val properties = com.yandex.passport.internal.properties.k()
		callback.invoke(properties)
		sink.accept(com.yandex.passport.common.util.d.i(properties))
	}

	/**
	 * Calls are moved to the ready list under the lock and executed after it is released. At 64
	 * active calls the scan stops; a call whose host already has 5 running stays pending while
	 * later calls for other hosts can still start.
	 */
	fun dispatchPending() {
		val result = EMPTY_BYTE_ARRAY
		val ready = ArrayList<AsyncCall>()

		synchronized(this) {
			val iter = (this.pendingCalls as ArrayDeque<*>).iterator()

			while (iter.hasNext()) {
				val r = iter.next() as AsyncCall

				if ((this.activeCalls as ArrayDeque<*>).size >= 64) {
					break
				}

				if ((r.callsPerHost()).get() < 5) {
					iter.remove()
					(r.callsPerHost()).incrementAndGet()
					ready.add(r)
					(this.activeCalls as ArrayDeque<Any?>).add(r)
				}
			}

			synchronized(this) {
				(this.activeCalls as ArrayDeque<*>).size
				(this.waitingCalls as ArrayDeque<*>).size
			}
		}

		val waiting2 = ready.size

		var idx = 0
		while (idx < waiting2) {
			val r =  ready.get(idx)
			val executor = synchronized(this) {
				var instance = this.translator as ThreadPoolExecutor?
				if (instance == null) {
					val sync =  SynchronousQueue<Runnable>();
					val name = okHttpName + " Dispatcher"

					// No core threads, no thread limit, 60 second idle timeout and a direct
					// hand-off queue, so each submitted call runs on an idle or new thread.
					instance = ThreadPoolExecutor(0, 2_147_483_647, 60L, TimeUnit.SECONDS, sync, threadFactory(name, false));
					this.translator = instance;
				}

				instance;
			}
			r.executeOn(executor)
			++idx
		}
	}

	/**
	 * Registers the pair and then its reverse, each with its own translation, dictionary and
	 * fix-list paths; the nested addDirection calls reenter this lock.
	 */
	@Synchronized
	fun addFromEntry(pc: ActionParams) {
		val from = pc.reverse();
		val to = pc.key();
		val translation = (this.waitingCalls as ResourcePaths).pathFor(pc, Action.TRNSL);
		val dictionary = (this.waitingCalls as ResourcePaths).pathFor(pc, Action.DICT);
		val fixList = (this.waitingCalls as ResourcePaths).pathFor(pc, Action.FIXLIST);
		addDirection(to, translation, dictionary, fixList);
		addDirection(from.key(), (this.waitingCalls as ResourcePaths).pathFor(from, Action.TRNSL), (this.waitingCalls as ResourcePaths).pathFor(from, Action.DICT), (this.waitingCalls as ResourcePaths).pathFor(from, Action.FIXLIST));
	}

	/**
	 * Throws before init or after reset.
	 */
	@Synchronized
	fun getTranslator(): TTranslator {
		val result = translator as TTranslator?

		return result ?: throw IllegalStateException("Translator is not initialized!")
	}

	/**
	 * Returns null instead of throwing when not initialized; the type "html" selects the
	 * HTML-aware call, and the native result is released after its data is read.
	 */
	fun translate(input: String, type: String?): String? = synchronized(this) {
		if (translator == null) {
			return@synchronized null
		}

		var result : TDictResult;
		val translator = this.translator as TTranslator;

		if ("html" == type) {
			result = TDictResult(3.toByte(), MTMobileTranslateJNI.TTranslator_TranslateHtml(translator.nativePointer, translator, input));
		} else {
			result = TDictResult(3.toByte(), MTMobileTranslateJNI.TTranslator_Translate(translator.nativePointer, translator, input));
		}

		Locks.throwIfError(result);
		val data = MTMobileCommonJNI.TOperationResult_GetData(result.nativePointer, result);
		result.release();

		return@synchronized data
	}

	/**
	 * The language set is cleared even with no translator, so directions are added again after the
	 * next init.
	 */
	@Synchronized
	fun reset() {
		val internal = this.translator as TTranslator?
		if (internal != null) {
			internal.release()
			this.translator = null
			this.pendingCalls = null
		}
		(this.activeCalls as HashSet<String>).clear()
	}
}
