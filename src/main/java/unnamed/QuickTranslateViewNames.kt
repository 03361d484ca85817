@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import java.util.Observer

/** Unregisters the observer (deleteObserver), under the name the suspending record client uses. */
fun ObserverRegistry.removeObserver(observer: Observer) = deleteObserver(observer)

/** The collection's id, under the name the record builders give it (RecordBuilder.timestamp). */
val CollectionEntity.timestamp: Long get() = id

/** The view models of a store by key, as the view model provider reads and fills them. */
class StoredModels(val store: androidx.lifecycle.ViewModelStore) {
    operator fun get(key: String): androidx.lifecycle.ViewModel? = store[key]

    /** The store clears a model it replaces itself, so none is handed back to clear. */
    fun put(key: String, model: androidx.lifecycle.ViewModel?): androidx.lifecycle.ViewModel? {
        if (model != null) {
            store.put(key, model)
        }
        return null
    }
}

val androidx.lifecycle.ViewModelStore.map: StoredModels get() = StoredModels(this)

@Suppress("UNCHECKED_CAST")
fun androidx.lifecycle.ViewModelProvider.Factory.createForClass(
    modelClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
): androidx.lifecycle.ViewModel = create(modelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>, extras)

fun androidx.lifecycle.ViewModelProvider.Factory.createWithExtras(
    modelClass: Class<androidx.lifecycle.ViewModel>,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
): androidx.lifecycle.ViewModel = create(modelClass, extras)

@Suppress("UNCHECKED_CAST")
fun kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>.toJavaClass(): Class<androidx.lifecycle.ViewModel> =
    (this as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>).java

/** The count of the calls running to the call's host (okhttp's dispatcher limits it per host). */
fun okhttp3.internal.connection.RealCall.AsyncCall.callsPerHost(): java.util.concurrent.atomic.AtomicInteger = callsPerHost

/** A fragment view's lifecycle owner makes its registry on first use; reading its lifecycle does. */
fun androidx.lifecycle.LifecycleOwner.initialize() {
    lifecycle
}

val androidx.lifecycle.LifecycleOwner.lifecycleRegistry: androidx.lifecycle.Lifecycle get() = lifecycle

/** A speaker control's state, as the quick translate overlay sets it on its speakers. */
typealias MicState = TtsState

/** The quick translate overlay's speech player. */
typealias SpeechProvider = SpeechPlayer

/** The quick translate overlay's translation requests. */
typealias TranslateManager = TranslateController

/** The quick translate overlay as its presenter drives it. */
interface QuickTranslateContract {
    val trText: String?
    val sourceText: String

    fun stopTranslating()

    fun reset()

    fun setSourceWithState(text: CharSequence, uiState: Int)

    fun startProgress()

    fun onTranslationResult(translationResponse: TranslationResponse)

    fun showTextSizeExceeded()

    fun removeFromWindow()

    fun copyTrToSource()

    fun startTranslating()

    fun isTrTextOverflowing(): Boolean

    fun showHistoryRecord(historyRecord: HistoryRecord?)

    fun setMicState(isMicOn: Boolean, isSpeakerOn: Boolean)

    fun onLangPairChanged(langPair: LangPair)

    fun showToast(messageId: Int)

    fun onError(yaError: AppError?)

    fun openTranslation(text: String?, langPair: LangPair?)

    fun resetState()

    fun startActionModeBecauseProcessTextNotSupported()

    fun setExtraProcessTextIntentResult(text: String?)

    fun setInputSoundStatus(soundState: ru.yandex.translate.core.tts.models.TtsStatus?)

    fun setInputSpeakerState(micState: MicState?)

    fun setTrSoundStatus(soundState: ru.yandex.translate.core.tts.models.TtsStatus?)

    fun setTrSpeakerState(micState: MicState?)

    fun openTextSearch(requestId: String?, langPair: LangPair?)

    fun close()

    fun setStateWithSource(uiState: Int, text: CharSequence)

    fun refreshView()
}

/** Puts the stories entry button on the translate screen when stories are on. */
interface StoriesEntryListener {
    fun attachStoriesButton()
}
