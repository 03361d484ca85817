package unnamed.smallkt

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.ValueCallback

// Names that small Kotlin files of the start use and that mean other classes in package unnamed
// (or would clash there), imported one by one by their users. DivRenderUtils' dialogs and container
// (showActionPair, showContainer, showDialogButtons): Palette and Corners mean other classes in
// unnamed. TransformFlow: ValueParser means the div value parser in unnamed. Worked out from the
// users alone; GUESS where marked.

/** The dialogs' colours, packed as Compose colours. */
object Palette {
    /** The confirm dialog's background. GUESS: white. */
    val dialogBackground: Long = Color.White.value.toLong()
}

/** The dialogs' corner shapes. */
object Corners {
    /** The confirm dialog's shape. GUESS: 16 dp rounded corners, Material's large shape. */
    val large: Shape = RoundedCornerShape(16.dp)
}

/**
 * The content of the close-and-report dialog (showActionPair; kind 7): its action row, whose
 * button runs onAction. The tree holds no body for it.
 */
class ActionRowContent(private val onAction: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw UnsupportedOperationException("ActionRowContent kind $kind: the dialog's action row is not in the tree")
    }
}

/**
 * The effect showContainer keeps while its View is the same (kind 11): the view is asked to
 * apply its window insets again, so the container's insets padding is current. GUESS.
 */
class ViewEffect(private val view: View, private val kind: Int) : ValueCallback {
    override fun invoke(scope: Any?): Any? {
        ViewCompat.requestApplyInsets(view)
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** The window insets of a View, in pixels. */
object InsetsModifiers {
    /** The system bars' insets of view's window (none before it is attached). GUESS: system bars. */
    @JvmStatic
    fun forView(view: View, composer: Composer, changed: Int): WindowInsets {
        val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())
        return if (insets == null) WindowInsets(0, 0, 0, 0) else WindowInsets(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/** Modifiers built from a modifier and a value. */
object InputModifiers {
    /** modifier padded by insets; the third argument is unused (null at the call). */
    @JvmStatic
    fun apply(modifier: Modifier?, insets: WindowInsets, unused: Any?): Modifier = (modifier ?: Modifier).windowInsetsPadding(insets)
}

/** The confirm dialog's row of buttons over the choices in options. The tree holds no body for it. */
object ButtonRow {
    @JvmStatic
    fun show(
        options: Any?,
        primaryAction: ValueCallback,
        secondaryAction: ValueCallback,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        throw UnsupportedOperationException("ButtonRow: the confirm dialog's buttons are not in the tree")
    }
}

/** The read that toFlow's flow emits: block run, its result emitted. */
@Suppress("UNUSED_PARAMETER")
fun FlowBlock(block: () -> Unit, completion: kotlin.coroutines.Continuation<*>?): suspend () -> Any? = { block() }

/** The digest TransformFlow hashes a signed-in user's id with (kind 19, the "uid" parameter). */
object Hashing {
    /** A new digest on each read, as MessageDigest is not thread-safe. GUESS: SHA-256. */
    val digest: java.security.MessageDigest
        get() = java.security.MessageDigest.getInstance("SHA-256")
}

/** The parse of a stored preference string into its list (TransformFlow kind 21: the promo show times). */
object ValueParser {
    /** GUESS: comma-separated numbers (times in ms); blank or unreadable entries are skipped, empty gives an empty list. */
    fun parseList(value: String): List<Long> =
        value.split(',').mapNotNull { it.trim().toLongOrNull() }
}

/**
 * The dictionary article that comes with a translation (TranslationResult.dictionary, typed Any?
 * there): its entries, the first of which TranslatorViewModel saves with a favorite.
 */
class DictionaryArticle(val entries: List<DictionaryEntry>)

/** An entry of a dictionary article: its translation and the word it describes. */
class DictionaryEntry(val translation: String?, val word: DictionaryWord?)

/** A dictionary word: its part of speech, saved by name. */
class DictionaryWord(val partOfSpeech: Enum<*>?)

/** The entries of a translation's dictionary article; null when the value is no article. */
val Any.entries: List<DictionaryEntry>?
    get() = (this as? DictionaryArticle)?.entries

/** The presenter a PresenterNodeElement gives its ActionFragment node. */
typealias Value = unnamed.NodeAction
