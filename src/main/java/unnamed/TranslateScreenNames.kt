package unnamed

// Names the translate screens (RedesignedTranslateFragment, TranslatorViewModel, the dialog mode,
// history, collection list and drawer fragments) read: the project's classes under the names the
// screens give them.

// fragment-ktx viewModels()'s store (even kinds) and extras (odd kinds) producers, under the
// names each screen's lambdas were given.
typealias OwnerStoreLambda = LazyOwnerProducer
typealias OwnerExtrasLambda = LazyOwnerProducer
typealias LazyLambdas = LazyOwnerProducer

// The start-up span the redesigned screen stops (start and end in System.nanoTime()).
typealias TimeSpan = StartupSpan

/** Told to the translate view model when a translation starts from the home screen. */
object TranslationStartedEvent

/** Told to the translate view model when the screen's view is destroyed. */
object ViewDestroyedEvent

// The drawer's view component provides its three dependencies together.
typealias ProviderTriple = ValueProviderTriple


// A translation direction (source and target language) and the process's last translation.
typealias LanguagePair = ActionParams
typealias LastRequest = LastTranslation

// The app's preferences (the one AppPreferences implementation).
typealias AppPreferencesImpl = AppSettings2

// Bound references to a receiver's method (receiver::name; the suspend-adapted ones drop the
// continuation), under the names the screens' references were given.
typealias EffectReference = MethodReference
typealias ScreenEventReference = MethodReference
typealias PromoEventReference = MethodReference
typealias MethodReferenceAdapter = MethodReference
typealias FragmentFunctionReference = MethodReference

// The content a ComposeView is given: the restartable lambda (composableLambdaInstance) called
// with the current composer.
fun ComposeViewContent(key: Int, tracked: Boolean, block: Any): @androidx.compose.runtime.Composable () -> Unit {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(androidx.compose.runtime.currentComposer, 0) }
}

// combine's transform that pairs the latest values of two flows (the translator's input with its
// suggestions, kind 8, and the screen state with the details, kind 9).
@Suppress("UNUSED_PARAMETER")
fun PairTransform(arity: Int, continuation: Any?, kind: Int): suspend (Any?, Any?) -> Pair<Any?, Any?> =
    { first, second -> Pair(first, second) }

// A language pair's target code and its "source-target" code, as the translator screen reads them.
fun LanguagePair.targetCode(): String = targetCode

fun LanguagePair.pairCode(): String = direction

// The translator's analytics (PromoAnalytics): its event reporter, and text events reported with
// the pair and the text length (as reportTapEvent does).
val PromoAnalytics.reporter: TranslateAnalytics
    get() = host

fun PromoAnalytics.reportTextEvent(type: TextEventType, pair: LanguagePair, length: Int) =
    host.reportTextInput(type.name.lowercase(java.util.Locale.ROOT), pair.direction, length, null)

// Its voice side: the binder's voice state, where a mic tap is dispatch (TranslateInputPresenter
// taps with 2, as the translator's voice request does).
val PromoAnalytics.usage: LifecycleBinder
    get() = prefs

val LifecycleBinder.voice: VoiceSessionState
    get() = callback

fun VoiceSessionState.track(reason: Int) = dispatch(reason)

// The translator screen's names for TranslateAnalytics events.
fun TranslateAnalytics.reportCleared(type: String) = reportTextDelete(type)

fun TranslateAnalytics.reportCopy(dir: String, length: Int, source: String, blockType: String, blockNum: Int, num: Int, location: String) =
    reportTranslationCopy(dir, length, source, blockType, blockNum, num, location)

fun TranslateAnalytics.reportTypingSession(duration: Long, keyboardId: String, keyboardVersion: String, events: List<InputSample>) =
    reportTextLoggerSession(duration, keyboardId, keyboardVersion, events)

fun TranslateAnalytics.reportKeyboardShown(height: Int, relativeHeight: Int, vendor: String?, version: String?, orientation: String) =
    reportKeyboardShow(height, relativeHeight, vendor, version, orientation)

// GUESS: putting the translation into the input turns the pair around, reported as the language flip.
fun TranslateAnalytics.reportReverseTranslation() = reportLangSelectFlip()

// The translator's speech player (SpeechPlayback.player) and the callbacks the view model adds to
// it and to the voice recognizer (ListenerHost add/remove); release ends the recognizer.
typealias AudioPlayerImpl = ru.yandex.mt.speech_synthesizer.SpeechSynthesizer

fun AudioPlayerImpl.addCallback(callback: ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener) = add(callback)

fun AudioPlayerImpl.removeCallback(callback: ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener) = remove(callback)

fun ru.yandex.mt.voice_recognizer.VoiceRecognizer.addCallback(callback: ru.yandex.mt.voice_recognizer.VoiceRecognizerListener) = add(callback)

fun ru.yandex.mt.voice_recognizer.VoiceRecognizer.removeCallback(callback: ru.yandex.mt.voice_recognizer.VoiceRecognizerListener) = remove(callback)

fun ru.yandex.mt.voice_recognizer.VoiceRecognizer.release() = destroy()

// The recognizer's readiness (its isReady), as the translator screen asks before voice input.
val ru.yandex.mt.voice_recognizer.VoiceRecognizer.availability: ru.yandex.mt.voice_recognizer.VoiceRecognizer
    get() = this

// The translator's transliteration hints (TextSourceRepository): the request store it loads them
// for, the source text's hint (primary) and the translation's (secondary), and their flows, which
// the screen state shows under the input (suggestions) and under the result (details).
val TextSourceRepository.input: RequestStore
    get() = requestStore

val TextSourceRepository.primaryHint
    get() = pendingState

val TextSourceRepository.secondaryHint
    get() = resultState

val TextSourceRepository.suggestions
    get() = pendingFlow

val TextSourceRepository.details
    get() = resultFlow

// GUESS: the request store's source text (first), which a session reset clears with the hints.
val StateHolderPair.selection
    get() = first

// The translator view model's launched jobs, by kind. 26: a favorite added to the local store is
// saved (saveFavorite). 27: an applied translation is stored as the request's second text and its
// target-language hint loaded (the translation's half of TextSourceRepository.refreshSource). 28:
// the source text's hint is loaded (refreshSource). 29: a favorite offered for the current result;
// GUESS: the job only stands for the offer (saveJob, cancelled with it) and its status stays
// AVAILABLE until the toggle adds it.
@Suppress("UNUSED_PARAMETER")
fun ViewModelJob(viewModel: TranslatorViewModel, arg: Any?, continuation: Any?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val hints = viewModel.hints
    when (kind) {
        26 -> viewModel.saveFavorite((arg as FavoriteSaved).item)
        27 -> {
            val snapshot = arg as TranslationSnapshot
            hints.requestStore.second.value = snapshot.translation
            hints.performUpdate(snapshot.pair.targetCode, snapshot.translation, hints.resultState, hints.fallbackLoader, SourceType.DST)
        }
        28 -> hints.refreshSource(arg as String)
        29 -> Unit
        else -> throw IllegalStateException("ViewModelJob kind $kind is not built")
    }
}

// GUESS: the translator service's status is TranslatorState's state flow (the only flow it has).
val TranslatorState.status: kotlinx.coroutines.flow.StateFlow<Any?>
    get() = stateFlow

// A history or favorite record's text and languages, as the translator screen reads them.
fun EventInfo.sourceText(): String = text

fun EventInfo.sourceLanguage(): String = sourceLanguage

fun EventInfo.targetLanguage(): String = targetLanguage

// The speech recognizer the redesigned translate screen is given.
typealias VoiceRecognizer = ru.yandex.mt.voice_recognizer.VoiceRecognizer

// The app's settings (AppSettings2), where the translator keeps its last input text.
typealias Prefs = AppSettings2

fun AppSettings2.putString(key: String, value: String?) = setString(key, value)
