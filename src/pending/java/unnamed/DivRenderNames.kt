@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.shadow
import kotlin.math.roundToInt

/** The authenticator seen only as the observable of its accounts. */
typealias AccountObservable = AuthObservable<AccountObserver>

/** The engine's directive handler storage is its registry of directive handlers. */
typealias DirectiveHandlerStorage = DirectiveHandlerRegistry

/** The value of a success, or null for a failure. */
fun <V> DeserializeResult<*, V>.getOrNull(): V? = (this as? Subscription<V>)?.value

/** A success with its value passed through transform; a failure is returned as it is. */
fun <E, V, R> DeserializeResult<E, V>.map(transform: (V) -> R): DeserializeResult<E, R> =
    when (this) {
        is Subscription -> Subscription(transform(value))
        is Failure2 -> this
    }

typealias ComposeContext = androidx.compose.runtime.Composer

/** The resolver expressions are evaluated with. */
typealias ResolverKey = ExpressionScope

/** A gradient stop: its color and its position. */
typealias FloatPair = Pair<Any?, Any?>

/** A constant expression, whose value is known without resolving it. */
typealias Unspecified = JustValue

/** A stroke's resolved size: a fixed dimension or a plain amount. */
typealias StrokeStyle = Dimension

/** The empty list that stands for a missing one. */
object EmptyListValue {
    val INSTANCE: List<Nothing>
        get() = emptyList()
}

/** The size an image is drawn at; ORIGINAL keeps the source's own size. */
typealias TargetSize = coil.size.Size

typealias MapBase = Map<Any?, Any?>

/** Rounding and spacing helpers of the layouts. */
object LayoutMath {
    fun roundToInt(value: Double): Int = value.roundToInt()

    fun roundToInt(value: Float): Int = value.roundToInt()

    /**
     * The modifier with the given padding in dp on the left and right (horizontal) and top and
     * bottom (vertical); bit 1 of mask leaves horizontal out, bit 2 vertical.
     */
    fun paddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.padding(
            horizontal = androidx.compose.ui.unit.Dp(if ((mask and 1) != 0) 0.0f else horizontal),
            vertical = androidx.compose.ui.unit.Dp(if ((mask and 2) != 0) 0.0f else vertical)
        )
}

typealias Callback = () -> Unit

typealias FunctionRef = kotlin.reflect.KFunction<*>

/** The axis a list scrolls along. */
typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation

/** Thrown when a failed future has no cause to pass on. */
typealias NullCauseException = NullPointerException

typealias FutureLike = com.google.common.util.concurrent.ListenableFuture<*>

/** The text alignment with the given value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
fun TextAlignValue(value: Int): androidx.compose.ui.text.style.TextAlign = TextAlignment(value)

/**
 * The element that draws a shadow of the given elevation (dp) under shape, clipping to it when
 * clip is set; the colors are packed, with the unspecified color meaning the default shadow color.
 */
fun ShadowElement(
    elevation: Float,
    shape: androidx.compose.ui.graphics.Shape,
    clip: Boolean,
    ambientColor: Long,
    spotColor: Long,
): androidx.compose.ui.Modifier {
    val ambient = if (ambientColor == ColorDefaults.UNSPECIFIED) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(ambientColor.toULong())
    val spot = if (spotColor == ColorDefaults.UNSPECIFIED) androidx.compose.ui.graphics.DefaultShadowColor else androidx.compose.ui.graphics.Color(spotColor.toULong())
    return androidx.compose.ui.Modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape, clip, ambient, spot)
}

/** An ErrorInfo with a voice assistant error code, in the named form the Kotlin callers use. */
fun ErrorInfo(code: unnamed.quark.ErrorCode, message: String?): ErrorInfo = ErrorInfo(code as Any, message)

/** The reason of a failed native call: its message. */
val InitError.reason: String?
    get() = message

/** The state the confirm dialog shows: options, the choices its button row offers. */
class DialogState(@JvmField val options: Any?)

/**
 * The dialog's composable blocks: the content AppTheme runs (the dialog's column of title, message
 * and buttons), and the restarts of showContent (kind 1) and showDialogButtons (kind 2) with the
 * same arguments.
 */
class DialogRestart(
    private val state: DialogState,
    private val primaryAction: ValueCallback,
    private val secondaryAction: ValueCallback,
    private val onDismiss: Callback,
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    constructor(state: DialogState, primaryAction: ValueCallback, secondaryAction: ValueCallback, onDismiss: Callback) :
        this(state, primaryAction, secondaryAction, onDismiss, 0, 0)

    override fun invoke(composer: androidx.compose.runtime.Composer, changedNow: Int) {
        val forced = androidx.compose.runtime.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> DivRenderUtils.showContent(state, primaryAction, secondaryAction, onDismiss, composer, forced)
            2 -> DivRenderUtils.showDialogButtons(state, primaryAction, secondaryAction, onDismiss, composer, forced)
            else -> if (composer.shouldExecute((changedNow and 3) != 2, changedNow and 1)) {
                DivRenderUtils.showDialogButtons(state, primaryAction, secondaryAction, onDismiss, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
