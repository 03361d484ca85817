@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.shadow
import kotlin.math.roundToInt
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** The resolver expressions are evaluated with. */
typealias ResolverKey = ExpressionScope

/** A constant expression, whose value is known without resolving it. */
typealias Unspecified = JustValue

/** A stroke's resolved size: a fixed dimension or a plain amount. */
typealias StrokeStyle = Dimension

/** A radial gradient center given as a fraction of the drawn size (the relative center): the tree's ScaledDimension. */
typealias StrokeNone = ScaledDimension

/** The empty list that stands for a missing one. */
object EmptyListValue {
    val INSTANCE: List<Nothing>
        get() = emptyList()
}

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
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    constructor(state: DialogState, primaryAction: ValueCallback, secondaryAction: ValueCallback, onDismiss: () -> Unit) :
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

/** The encoder that writes JSON straight to writer, starting in mode, with one reusable encoder slot per mode. */
@OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
fun StreamingEncoder(
    writer: kotlinx.serialization.json.internal.JsonToJavaStreamWriter,
    format: kotlinx.serialization.json.Json,
    mode: kotlinx.serialization.json.internal.WriteMode,
    encoders: Array<kotlinx.serialization.json.JsonEncoder?>,
): kotlinx.serialization.json.internal.StreamingJsonEncoder = kotlinx.serialization.json.internal.StreamingJsonEncoder(writer, format, mode, encoders)

/** The structure kinds the streaming encoder writes (object, list, map...), and the object kind a value starts in. */
object EncodeMode {
    val modes: Array<kotlinx.serialization.json.internal.WriteMode> = kotlinx.serialization.json.internal.WriteMode.values()

    val OBJ: kotlinx.serialization.json.internal.WriteMode = kotlinx.serialization.json.internal.WriteMode.OBJ
}

/** Encodes value with serializer. */
fun kotlinx.serialization.json.internal.StreamingJsonEncoder.encodeValue(serializer: kotlinx.serialization.SerializationStrategy<Any?>, value: Any?) =
    encodeSerializableValue(serializer, value)

/**
 * The image loader over the given parts (Coil's RealImageLoader), with no event listener and no
 * logger, as ImageLoader.Builder.build makes it.
 */
fun AppImageLoader(
    context: android.content.Context,
    defaults: coil.request.DefaultRequestOptions,
    memoryCache: Lazy<*>,
    diskCache: Lazy<*>,
    callFactory: Lazy<*>,
    components: coil.ComponentRegistry,
    options: coil.util.ImageLoaderOptions,
): coil.ImageLoader =
    @Suppress("UNCHECKED_CAST")
    coil.RealImageLoader(context, defaults, memoryCache as Lazy<coil.memory.MemoryCache?>, diskCache as Lazy<coil.disk.DiskCache?>,
        callFactory as Lazy<okhttp3.Call.Factory>, coil.EventListener.Factory.NONE, components, options, null)

/** The settings an image loader is being built with (ImageLoader.Builder's fields). */
class ImageHolder {
    @JvmField
    var context: Any? = null

    @JvmField
    var defaults: Any? = null

    @JvmField
    var options: Any? = null
}

object DefaultRequests {
    /** The request options an image loader starts with. */
    @JvmField
    val INSTANCE = coil.request.DefaultRequestOptions()
}

/** The lazily made caches of a loader being built: kind 0 its memory cache, 1 its disk cache (the app-wide one). */
class LazyFactory(private val holder: ImageHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = holder.context as android.content.Context
        return if (kind == 0) coil.memory.MemoryCache.Builder(context).build() else coil.util.SingletonDiskCache.get(context)
    }
}

object Factories {
    /** The HTTP client of an image loader that was given none. */
    @JvmField
    val callFactory: () -> okhttp3.Call.Factory = { okhttp3.OkHttpClient() }
}

/**
 * The component registry with the given interceptors, mappers, keyers, fetchers and decoders; only
 * the empty registry is made here (the loaders built in the app add none).
 */
fun ComponentLists(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>): coil.ComponentRegistry {
    require(interceptors.isEmpty() && mappers.isEmpty() && keyers.isEmpty() && fetchers.isEmpty() && decoders.isEmpty()) {
        "Only an empty component registry is made here"
    }
    return coil.ComponentRegistry()
}

/** The theme values the confirm dialog reads. */
object UiValues {
    /** The dialog's text styles. */
    @JvmStatic
    fun typography(composer: androidx.compose.runtime.Composer): DialogTypography = DialogTypography(ThemeAccess.typography(composer))

    @JvmStatic
    fun colors(composer: androidx.compose.runtime.Composer): ThemeColors = ThemeAccess.colors(composer)
}

/**
 * The dialog's text styles: the 20 sp title and the 14 sp message, as the app's other dialog with
 * the same title (DivViewUtils.ShowErrorBody) takes them.
 */
class DialogTypography(styles: TypographyStyles) {
    @JvmField
    val titleStyle: androidx.compose.ui.text.TextStyle = styles.text20

    @JvmField
    val bodyStyle: androidx.compose.ui.text.TextStyle = styles.text14
}

/**
 * The producer of a collect-as-state (kind 10): run with the produce-state scope, it collects the
 * source's flow into the scope's value, inside context unless that is the empty context.
 */
@Suppress("UNUSED_PARAMETER")
fun CollectBlock(context: kotlin.coroutines.CoroutineContext, source: FlowSource, completion: kotlin.coroutines.Continuation<*>?, kind: Int): BiCallback =
    SuspendBiCallback { scope ->
        @Suppress("UNCHECKED_CAST")
        val state = scope as androidx.compose.runtime.ProduceStateScope<Any?>
        @Suppress("UNCHECKED_CAST")
        val flow = source.observe() as kotlinx.coroutines.flow.Flow<Any?>
        if (context == kotlin.coroutines.EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            kotlinx.coroutines.withContext(context) { flow.collect { state.value = it } }
        }
    }

/**
 * The launched effect of a produce-state (kind 1): runs producer with a produce-state scope over
 * state in the effect's coroutine.
 */
@Suppress("UNUSED_PARAMETER")
fun ProduceStateBlock(producer: BiCallback, state: androidx.compose.runtime.MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?, kind: Int): BiCallback =
    SuspendBiCallback { scope ->
        val effectScope = scope as kotlinx.coroutines.CoroutineScope
        val produceScope = androidx.compose.runtime.ProduceStateScopeImpl(state, effectScope.coroutineContext)
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> producer.invoke(produceScope, continuation) }
    }

/** A suspend block of one argument in the compiled form: invoked with the argument and the continuation. */
class SuspendBiCallback(private val block: suspend (Any?) -> Unit) : BiCallback {
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Unit>
        return block.startCoroutineUninterceptedOrReturn(argument, completion)
    }
}

/** The app's theme around a dialog's content: the theme's colors, text styles and fonts provided. */
object AppTheme {
    @JvmStatic
    fun apply(content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        ScaffoldHelper.provideTheme(content as Function2<Any?, Any?, Any?>, composer, changed)
}

/** The app's titled information dialog (the frame of its Compose dialogs) over the caller's content. */
object InfoDialogs {
    /**
     * containerColor 0 (no colour packed) leaves the frame's container colour at its default; no
     * modifier is given.
     */
    @JvmStatic
    fun show(title: String, onDismiss: () -> Unit, containerColor: Long, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val defaults = 4 or (if (containerColor == 0L) 8 else 0)
        @Suppress("UNCHECKED_CAST")
        Dialogs.dialogFrame(title, onDismiss, null, containerColor, content as Function2<Any?, Any?, Any?>, composer, changed, defaults)
    }
}

/** The end of a layout node's body: its content composed inside the node, then the node (or group) closed. */
object ContentCalls {
    @JvmStatic
    fun callContent(changed: Int, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, isNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        composer.end(isNode)
    }
}

/** Glance's Row node (showIconBox is Glance's Row): the factory of its emittable. */
object BoxNodes {
    @JvmField
    val factory: () -> androidx.glance.layout.EmittableRow = { androidx.glance.layout.EmittableRow() }
}

/** The setters Glance's Row applies to its emittable: modifier, vertical and horizontal alignment. */
object BoxProperties {
    @JvmField
    val setModifier: (androidx.glance.layout.EmittableRow, androidx.glance.GlanceModifier) -> Unit =
        { node, modifier -> node.modifier = modifier }

    @JvmField
    val setVerticalAlignment: (androidx.glance.layout.EmittableRow, androidx.glance.layout.Alignment.Vertical) -> Unit =
        { node, alignment -> node.verticalAlignment = alignment }

    @JvmField
    val setHorizontalAlignment: (androidx.glance.layout.EmittableRow, androidx.glance.layout.Alignment.Horizontal) -> Unit =
        { node, alignment -> node.horizontalAlignment = alignment }
}

/** Glance's vertical alignment of the given value: 0 top, 1 center, 2 bottom. */
fun VerticalAlign(value: Int): androidx.glance.layout.Alignment.Vertical = when (value) {
    0 -> androidx.glance.layout.Alignment.Vertical.Top
    1 -> androidx.glance.layout.Alignment.Vertical.CenterVertically
    2 -> androidx.glance.layout.Alignment.Vertical.Bottom
    else -> throw IllegalArgumentException("vertical alignment $value")
}

/** Glance's horizontal alignment of the given value: 0 start, 1 center, 2 end. */
fun HorizontalAlign(value: Int): androidx.glance.layout.Alignment.Horizontal = when (value) {
    0 -> androidx.glance.layout.Alignment.Horizontal.Start
    1 -> androidx.glance.layout.Alignment.Horizontal.CenterHorizontally
    2 -> androidx.glance.layout.Alignment.Horizontal.End
    else -> throw IllegalArgumentException("horizontal alignment $value")
}

/** The restart of showIconBox (Glance's Row) with the same arguments. */
class BoxRestart(
    private val modifier: androidx.glance.GlanceModifier,
    private val horizontal: Int,
    private val vertical: Int,
    private val content: androidx.compose.runtime.internal.ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedNow: Int) {
        DivRenderUtils.showIconBox(modifier, horizontal, vertical, content, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
    }
}
