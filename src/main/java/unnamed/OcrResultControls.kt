package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.yandex.translate.R

/**
 * The photo OCR screen's controls over the image (ComposeUtils.ListEntry; OcrFeedbackView's composition passes its states
 * and handlers by position). GUESS: the design is not in the tree; plain material3 text buttons stand in: the language
 * row (source name, swap, target name; textA/textB are the pair's display names OcrPresenter2.applyTextChanges writes)
 * and the actions whose labels the app's strings name (original/translation toggle, copy, translate, retake, recognize,
 * feedback), then the message [textC] when there is one. The flags, counts, result and the other handlers are passed on
 * unread.
 */
@Composable
fun OcrResultControls(
    result: RecognitionResult?, mode: ItemType?, flagB: Boolean, flagC: Boolean, promoEnabled: Boolean, index: Int?,
    textC: String?, onCopyClick: () -> Unit, onTranslateClick: () -> Unit, onShareClick: () -> Unit,
    onDownloadClick: () -> Unit, onFeedbackRequest: () -> Unit, onPositiveFeedback: () -> Unit,
    onNegativeFeedback: () -> Unit, onSecondFeedbackRequest: () -> Unit, onRecognizeClick: () -> Unit,
    onRetakeClick: () -> Unit, onToggleResultMode: () -> Unit, textA: String?, textB: String?, onTextAAction: Function<*>?,
    onTextBAction: Function<*>?, onBackPressed: () -> Unit, onRotateClick: () -> Unit, onSwapLangs: () -> Unit,
    count: Int, lastCount: Int, flagA: Boolean, flagD: Boolean, flagE: Boolean, showTranslation: Boolean,
    showHistory: Boolean, showKeyboard: Boolean, settings: DefaultSpacing?
) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { (onTextAAction as? Function0<*>)?.invoke() }) { Text(textA.orEmpty(), maxLines = 1) }
            TextButton(onClick = onSwapLangs) { Text("\u21c4") }
            TextButton(onClick = { (onTextBAction as? Function0<*>)?.invoke() }) { Text(textB.orEmpty(), maxLines = 1) }
        }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onToggleResultMode) {
                Text(stringResource(if (mode == ItemType.TRANSLATION) R.string.mt_ocr_tumbler_origin else R.string.mt_ocr_tumbler_translate))
            }
            TextButton(onClick = onCopyClick) { Text(stringResource(R.string.action_row_copy)) }
            TextButton(onClick = onTranslateClick) { Text(stringResource(R.string.quick_tr_action_translate)) }
            TextButton(onClick = onRetakeClick) { Text(stringResource(R.string.mt_ocr_reshoot)) }
            TextButton(onClick = onRecognizeClick) { Text(stringResource(R.string.mt_ocr_recognize_text)) }
            TextButton(onClick = onFeedbackRequest) { Text(stringResource(R.string.label_feedback)) }
        }
        if (!textC.isNullOrEmpty()) {
            Text(textC, Modifier.padding(horizontal = 8.dp))
        }
    }
}
