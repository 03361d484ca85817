package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.DpSize
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.launch

/** The Unit singleton, as the merged lambdas hand it back. */
object UnitToken {
    @JvmField
    val instance: Unit = Unit
}

/** The composition locals a Glance widget's content reads (CaseLambda kinds 1 and 2). */
object WidgetLocals {
    /** The widget's size, DpSize. */
    val size get() = androidx.glance.LocalSize

    /** The widget's state as its GlanceStateDefinition loaded it. */
    val state get() = androidx.glance.LocalState

    /** The context the widget is rendered with. */
    val context get() = androidx.glance.LocalContext
}

/** A DpSize packed as PackedSize packs it: width bits high, height bits low. */
val DpSize.value: Long
    get() = (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xFFFFFFFFL)

/** A modifier element and its node (IntKeyedEffect names the node type). */
typealias NodeElement<N> = ModifierNodeElement<N>
typealias ElementNode = Modifier.Node

/** A modifier element whose create/update are typed with the plain Modifier.Node (ShapeBorderElement). */
typealias AnyNodeElement = ModifierNodeElement<Modifier.Node>

/** A DeserializeResult read without its type arguments. */
typealias AnyDeserializeResult = DeserializeResult<*, *>

/** A JsonObject's members as a map (its own content field is private). */
val JsonObject.content: Map<String, JsonElement>
    get() = this

/** A Glance widget's state definition, of any state type. */
typealias AnyGlanceStateDefinition = androidx.glance.state.GlanceStateDefinition<*>

/** launch as its Java-side default-mask form takes it. */
object CoroutineLaunchers {
    /**
     * Launches [block] on [scope]; mask bit 0 takes the empty context instead of [context], bit 1
     * the default start instead of the CoroutineStart of ordinal [start].
     */
    @JvmStatic
    fun launchJob(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: Int,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job {
        val launchContext = if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else kotlinx.coroutines.CoroutineStart.entries[start]
        return scope.launch(launchContext, launchStart, block)
    }
}

/** An untyped one-argument callback. */
typealias AnyFunction1 = Function1<Any?, Any?>

/** A Compose State read without its value type. */
typealias AnyState = androidx.compose.runtime.State<Any?>

/** The empty Modifier (the Modifier companion), which every modifier chain starts from. */
object IdentityModifier {
    @JvmField
    val instance: Modifier = Modifier
}

/** A Counter's count, read and written as value (CaseLambda kind 9 steps it while filling an array). */
var Counter.value: Int
    get() = count
    set(newValue) {
        count = newValue
    }
