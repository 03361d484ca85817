/*
 * Asks the platform TextClassifier to suggest a selection around a text range, stores a
 * classification result in the shared ClassifierState and returns the suggested range.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class TextSelectionClassifier(
    val sourceText: CharSequence,
    val offset: TextRange,
    val stateHolder: ClassifierState
) {

    suspend fun classify(classifier: TextClassifier): TextRange {
        val builder = TextSelection.Request.Builder(
            sourceText,
            offset.start,
            offset.end
        ).setDefaultLocales(stateHolder.locales())
        val sdkInt = Build.VERSION.SDK_INT
        // From API 31 the builder is passed to TextSelectionApi31 before the request is built.
        if (sdkInt >= 31) {
            TextSelectionApi31.requestTextClassification(builder)
        }
        val selection = classifier.suggestSelection(builder.build())
        // Suggested indices, e.g. a request for 4..6 may come back as 0..11 when the classifier
        // widens the selection to a whole phrase.
        val start = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)
        // Without an attached classification, which is the case on every API below 31, the state
        // holder classifies the new range itself; otherwise the attached result is stored under
        // the holder's mutex.
        if (sdkInt < 31 || selection.textClassification == null) {
            stateHolder.classify(sourceText, start, classifier)
        } else {
            stateHolder.mutex.withLock {
                val textClassification = selection.textClassification
                stateHolder.state.value =
                    TextClassificationResult(sourceText, start, textClassification)
            }
        }
        return start
    }
}
