/*
 * Runs one of several flow-collector behaviours on each emitted value, chosen by caseIndex, with
 * the untyped downstream and state fields cast to whatever that kind needs. Kind 4 acts as a
 * first-match terminal: it tests each value and stops the upstream once one passes. Kind 5 runs a
 * side action and then forwards the value unchanged. Kind 10 turns each Preferences snapshot into
 * a Boolean. Every other kind throws IllegalStateException instead of collecting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap
import androidx.datastore.preferences.core.Preferences

import java.io.File
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class StateMappingCollector(
    private val downstream: Any?,
    private val state: Any?,
    private val caseIndex: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0, 1, 2 -> throw IllegalStateException("StateMappingCollector kind $caseIndex waits in StateMappingCollectorRest")
            3 -> throw IllegalStateException("StateMappingCollector kind 3 is DropFirstCollector")
            4 -> {
                // first { predicate }: stores the match and stops the flow by throwing
                val iy = downstream as suspend (Any?) -> Boolean
                if (iy.invoke(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector as its owner, so the code that catches
                    // it can tell this abort apart from one thrown by another collector. The
                    // stored element is the result the caller reads afterwards.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // onEach
                val e = downstream as FlowCollector<Any?>
                val iy = state as suspend (Any?) -> Any?
                iy.invoke(value)
                e.emit(value)
            }
            6, 7, 8 -> throw IllegalStateException("StateMappingCollector kind $caseIndex waits in StateMappingCollectorRest")
            10 -> {
                // reads a boolean preference, false when unset
                val ap = downstream as FlowCollector<Any?>
                val b2 = (value as Preferences)[(state as MigrationModule).key as Preferences.Key<Boolean>]
                // An absent key reads as null, so a snapshot without the key emits false, not
                // null.
                val b3 = b2 ?: false
                ap.emit(b3)
            }
            // The other kinds wait in StateMappingCollectorRest too.
            else -> throw IllegalStateException("StateMappingCollector kind $caseIndex waits in StateMappingCollectorRest")
        }
    }
}
