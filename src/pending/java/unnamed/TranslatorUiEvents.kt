package unnamed

import androidx.compose.ui.text.input.TextFieldValue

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

/** Whether the input field is filled by typing or by voice recognition. */
enum class InputMode {
    TEXT,
    VOICE,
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
 * Whether the translation service can be used (TranslatorState's status): ready, limited or
 * blocked. A limit or block the user has acknowledged no longer stops a translation.
 */
sealed interface ServiceState

object ServiceReady : ServiceState

data class ServiceLimited(val acknowledged: Boolean) : ServiceState

data class ServiceBlocked(val acknowledged: Boolean) : ServiceState
