package unnamed

import java.io.InputStream

/** What FileDataSource reads through: the stored value's reader (the data store's serializer). */
interface RequestSource {
    /** Reads the stored value from the stream. */
    suspend fun read(stream: InputStream): Any?

    /** The value a missing file stands for. */
    fun defaultValue(): Any?
}

/**
 * Where TextSelectionClassifier keeps what it learns about a selection: the locales its requests
 * use, the classify call made when the suggestion brought no classification, and the last result
 * (written under mutex).
 */
interface ClassifierState {
    fun locales(): android.os.LocaleList?

    suspend fun classify(text: CharSequence, selection: androidx.compose.ui.text.TextRange, classifier: android.view.textclassifier.TextClassifier)

    val mutex: kotlinx.coroutines.sync.Mutex

    val state: androidx.compose.runtime.MutableState<Any?>
}

/** The text selection request calls that exist from API 31 on. */
@androidx.annotation.RequiresApi(31)
object TextSelectionApi31 {
    /** Asks the suggestion to come back with its classification too. */
    @JvmStatic
    fun requestTextClassification(builder: android.view.textclassifier.TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}

/** A classification result for a selection given as a TextRange (packed start and end, as TextRange packs them). */
fun TextClassificationResult(
    text: CharSequence,
    selection: androidx.compose.ui.text.TextRange,
    textClassification: android.view.textclassifier.TextClassification?
): TextClassificationResult =
    TextClassificationResult(text, (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL), textClassification)
