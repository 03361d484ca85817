package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update

// What the translator screen tells TranslatorViewModel.handleEvent, and the effects and signals the
// view model sends back (effectsState, scrollSignal).

/** The voice button; a long press only scrolls to the bottom. */
data class VoiceButtonClick(val longPress: Boolean) : UiEvent

data class DetailsRequested(val item: Any?) : UiEvent

data class AlternativesRequested(val item: Any?) : UiEvent

/** Save as favorite the translation text given. */
data class SaveFavoriteClicked(val text: String) : UiEvent

object FavoriteDismissed : UiEvent

object FavoriteCopyClicked : UiEvent

object FavoriteToggleClicked : UiEvent

/** A suggestion: kind 0 is not reported; submit translates it at once instead of only replacing the input. */
data class SuggestionClicked(val text: String, val kind: Int, val submit: Boolean) : UiEvent

data class LinkClicked(val url: String) : UiEvent

object TextModeSelected : UiEvent

object VoiceStopRequested : UiEvent

object VoiceInputRequested : UiEvent

object SpeakSourceClicked : UiEvent

object SpeakTranslationClicked : UiEvent

/** The input field's new value (text and selection). */
data class InputChanged(val value: TextFieldValue) : UiEvent

data class TextPasted(val length: Int) : UiEvent

data class InputLimitReached(val length: Int) : UiEvent

data class TextSelected(val length: Int) : UiEvent

object ScrollToTopClicked : UiEvent

object ResultScrolled : UiEvent

/** The keyboard appeared with the height given, in a screen of screenHeight (0: unknown). */
data class KeyboardShown(val height: Int, val screenHeight: Int) : UiEvent

object KeyboardHidden : UiEvent

object ClearClicked : UiEvent

object ClearSwiped : UiEvent

object RetryClicked : UiEvent

object ConnectionRestored : UiEvent

object MenuClicked : UiEvent

object SourceLanguageClicked : UiEvent

object TargetLanguageClicked : UiEvent

object ReverseTranslationClicked : UiEvent

object ToolsClicked : UiEvent

object CopyTranslationClicked : UiEvent

object AddToHistoryClicked : UiEvent

object OpenAsLinkClicked : UiEvent

object TranslationNoticeClicked : UiEvent

object FeedbackClicked : UiEvent

/** A toast of the string resource. */
data class ShowToast(val messageRes: Int)

/** Scroll signals. */
object ScrollToTop

object ScrollToBottom

object FocusInput

data class ShowDetails(val item: Any?)

data class ShowAlternatives(val item: Any?)

/** The favorite was added to the local store. */
data class FavoriteSaved(val item: EventInfo)

data class OpenFavorite(val item: EventInfo)

data class OpenUrl(val url: String)

object OpenMenu

/** Which language of the pair the picker chooses. */
enum class LanguageSide {
    FROM,
    TO,
}

data class OpenLanguagePicker(val side: LanguageSide)

object OpenTools

/** The text was added to the history. */
data class EntryAdded(val text: String)

object OpenFeedback

object ShowVoiceDialog

/** Whether voice input is available for the source language and whether the source or the translation is being spoken. */
data class ButtonState(val voiceAvailable: Boolean, val sourcePlaying: Boolean, val translationPlaying: Boolean)

/**
 * What the favorite button does with the item: AVAILABLE adds it to the local store, SAVED opens
 * it, UNAVAILABLE only shows a toast (names of the last two GUESSED from what they do).
 */
enum class FavoriteStatus {
    AVAILABLE,
    SAVED,
    UNAVAILABLE,
}

data class FavoriteState(val item: EventInfo, val status: FavoriteStatus)

/** The voice recognizer's state while it is not listening. */
object RecognitionIdle

/** The text, language pair and translation the view model last applied. */
data class TranslationSnapshot(val pair: LanguagePair, val text: String, val translation: String)

/** One sample of a typing session. */
data class InputSample(val time: Long, val length: Int, val start: Int, val end: Int, val added: Int, val removed: Int, val source: Int)

/** The fields of the next InputSample. */
class SampleBuilder {
    @JvmField var time = 0L
    @JvmField var length = 0
    @JvmField var start = 0
    @JvmField var end = 0
    @JvmField var added = 0
    @JvmField var removed = 0
    @JvmField var source = 0
}

/** Where a language pair change comes from (0: the translator screen itself). */
data class ChangeOrigin(val origin: Int)

/** Text events reported with the language pair. */
enum class TextEventType {
    PASTE,
}

/**
 * The translator's input field: its value (text and selection), how it is filled and whether the
 * source language is written right to left.
 */
data class InputState(
    val input: TextFieldValue = TextFieldValue(),
    val inputMode: InputMode = InputMode.TEXT,
    val isRtl: Boolean = false,
) {
    /** The text typed or recognized so far. */
    fun text(): String = input.text
}

/** The translation side of the screen; isRtl tells whether the target language is written right to left. */
data class ResultState(val isRtl: Boolean = false)

/**
 * The TextDeleteEnum name reported when the input is cleared: reason 1 is the clear button (X), 2
 * a swipe, 3 the text erased by typing (BACKSPACE); any other reason is NONE.
 */
object ClearReasons {
    fun label(reason: Int): String = when (reason) {
        1 -> ru.yandex.translate.core.models.TextDeleteEnum.X
        2 -> ru.yandex.translate.core.models.TextDeleteEnum.SWIPE
        3 -> ru.yandex.translate.core.models.TextDeleteEnum.BACKSPACE
        else -> ru.yandex.translate.core.models.TextDeleteEnum.NONE
    }.name
}

/** When a translation request is pointless. */
object TranslationRules {
    /** GUESS: text of white space only, or a pair that translates a language into itself, is not sent. */
    fun isNoop(text: String, pair: LanguagePair): Boolean =
        text.isBlank() || pair.source.code == pair.target.code
}

/**
 * The typing session of the translator's input: samples is non-null while a session is open (from
 * the keyboard showing until flushInputStats), lastText is the text the last sample saw.
 * GUESS: capacity is the most samples one session keeps; later edits are not sampled.
 */
class InputSessionTracker(val capacity: Int) {
    var samples: MutableList<InputSample>? = null
    var lastText: String? = null

    /** Samples an edit of the input while a session is open (source 1: typed). */
    fun record(value: TextFieldValue) {
        val list = samples ?: return
        if (value.text == lastText || list.size >= capacity) {
            lastText = value.text
            return
        }
        val builder = SampleBuilder()
        SampleFiller(this, value, 1, 0).invoke(builder)
        list.add(InputSample(builder.time, builder.length, builder.start, builder.end, builder.added, builder.removed, builder.source))
        lastText = value.text
    }
}

/**
 * Fills a SampleBuilder from the input value: the time, the text length, the selection and how many
 * characters were added and removed since the tracker's last text. GUESS: mask (the default-argument
 * bits) changes nothing here.
 */
class SampleFiller(val tracker: InputSessionTracker, val value: TextFieldValue, val source: Int, val mask: Int) :
    (SampleBuilder) -> Unit {
    override fun invoke(builder: SampleBuilder) {
        val text = value.text
        val last = tracker.lastText ?: ""
        // The common prefix and suffix of the two texts leave the changed part in the middle.
        var prefix = 0
        while (prefix < text.length && prefix < last.length && text[prefix] == last[prefix]) prefix++
        var suffix = 0
        while (suffix < text.length - prefix && suffix < last.length - prefix &&
            text[text.length - 1 - suffix] == last[last.length - 1 - suffix]) suffix++
        builder.time = System.currentTimeMillis()
        builder.length = text.length
        builder.start = value.selection.start
        builder.end = value.selection.end
        builder.added = text.length - prefix - suffix
        builder.removed = last.length - prefix - suffix
        builder.source = source
    }
}

/** The voice recognizer's state while it listens in the language. */
data class RecognitionSession(val language: String)

/**
 * What the recognizer tells the translator view model: recognized text replaces the input (the
 * caret at its end) and the final text is translated. GUESS: errors and cancels only end the
 * session, which VoiceInputEngine already marks.
 */
class VoiceCallbacks(val viewModel: TranslatorViewModel) : ru.yandex.mt.voice_recognizer.VoiceRecognizerListener {
    override fun onStatus(recognizerId: Int) {}

    override fun onStateChanged(recognizerId: Int) {}

    override fun onPowerUpdated(recognizerId: Int, power: Float) {}

    override fun onTextResult(recognizerId: Int, text: String, partial: Boolean) {
        viewModel.uiState.update { it.copy(input = TextFieldValue(text, androidx.compose.ui.text.TextRange(text.length, text.length))) }
        viewModel.inputTracker.record(viewModel.uiState.value.input)
        if (!partial) {
            viewModel.uiState.update { it.copy(inputMode = InputMode.TEXT) }
            viewModel.translateCurrentInput(3, true)
        }
    }

    override fun onErrorCode(recognizerId: Int, code: Int) {}
}

/** What the speech player tells the translator view model: the buttons follow what is spoken. */
class PlaybackCallbacks(val viewModel: TranslatorViewModel) : ru.yandex.mt.speech_synthesizer.SpeechSynthesizerListener {
    override fun onEngineReady() = viewModel.updateButtonState()

    override fun onSpeakStarted(speechId: Int) = viewModel.updateButtonState()

    override fun onDone(speechId: Int) = viewModel.updateButtonState()

    override fun onError(speechId: Int, errorCode: Int) = viewModel.updateButtonState()
}
