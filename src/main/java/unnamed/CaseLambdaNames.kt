package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.launch

/** A DpSize packed as PackedSize packs it: width bits high, height bits low. */
val DpSize.value: Long
    get() = (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xFFFFFFFFL)

/** A DeserializeResult read without its type arguments. */
typealias AnyDeserializeResult = DeserializeResult<*, *>

/** A JsonObject's members as a map (its own content field is private). */
val JsonObject.content: Map<String, JsonElement>
    get() = this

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
