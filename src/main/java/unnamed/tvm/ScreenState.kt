package unnamed.tvm

import unnamed.InputState
import unnamed.ResultState

/**
 * What the translator screen shows (TranslatorViewModel.screenState): the input field, the result
 * and whether the input is translated as it is typed.
 */
data class ScreenState(val input: InputState, val result: ResultState, val autoTranslate: Boolean)
