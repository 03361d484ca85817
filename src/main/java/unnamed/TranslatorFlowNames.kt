package unnamed

import unnamed.tvm.ScreenState
import unnamed.tvm.TranslationResult

// combine's transforms of TranslatorViewModel's screen state (arity and continuation as the view
// model passes them).

/**
 * The buttons: the recognition and playback states only make the flow emit again; the button state
 * itself is the one updateButtonState last computed. GUESS: nothing of the first two is shown.
 */
@Suppress("UNUSED_PARAMETER")
fun ButtonStateTransform(arity: Int, continuation: Any?, kind: Int): suspend (Any?, Any?, ButtonState) -> ButtonState =
    { _, _, buttons -> buttons }

/**
 * The screen state from the input (with its suggestions), the translation, the language pair, the
 * favorite offer and the buttons: the input and result sides laid out for the pair's directions, as
 * for the first screen state the view model builds.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenTransform(viewModel: TranslatorViewModel, continuation: Any?): suspend (Pair<Any?, Any?>, TranslationResult, LanguagePair, FavoriteState?, ButtonState) -> ScreenState =
    { inputWithSuggestions, _, pair, _, _ ->
        val input = inputWithSuggestions.first as InputState
        ScreenState(
            input = input.copy(isRtl = LanguageDirection.isRtl(pair.source.code)),
            result = ResultState(isRtl = LanguageDirection.isRtl(pair.targetCode())),
            autoTranslate = viewModel.autoTranslate,
        )
    }

/**
 * The screen state with the details and the translator service's status joined in. GUESS: neither
 * changes the state (ScreenState holds neither), so the screen state comes through as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun StatusTransform(kind: Int, continuation: Any?, viewModel: TranslatorViewModel): suspend (Pair<Any?, Any?>, Any?) -> ScreenState =
    { withDetails, _ -> withDetails.first as ScreenState }

/** The input, the translation and the language pair together (what the button state depends on). */
@Suppress("UNUSED_PARAMETER")
fun InputTransform(arity: Int, continuation: Any?): suspend (InputState, TranslationResult, LanguagePair) -> Triple<InputState, TranslationResult, LanguagePair> =
    { input, result, pair -> Triple(input, result, pair) }
