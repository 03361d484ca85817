/*
 * Makes a Flow whose collect picks one of five ways to collect operand, chosen by caseIndex, each
 * wrapping the downstream collector together with second and third. The casts tie each case to the
 * types it expects, so fields that don't match the chosen case throw ClassCastException when
 * collection starts.
 */
package unnamed

// What SwitchingCollector casts these to in the kinds they are passed to (4, 5, 6 and 9)
import unnamed.flowc.SuspendCombiner
import unnamed.flowc.StateConfig
import unnamed.flowc.ItemGrouper
import unnamed.flowc.ActiveFlag
import unnamed.flowc.IndicatorShown
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FlowOperator(
    val operand: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only 0 to 4 have their own branches; any other byte, such as 7 or -1, takes the else
        // branch.
        when (caseIndex.toInt()) {
            0    -> (operand as kotlinx.coroutines.flow.StateFlow<*>).collect(
                DispatchCollector(collector, second as FilterCollector, third as Logger3)
            )
            1    -> {
                // ref holds operand before second is collected, and operand is emitted downstream
                // first.
                val ref = ValueRef()
                ref.value = operand
                collector.emit(operand)
                (second as Flow<Any?>).collect(
                    SwitchingCollector(ref, third as SuspendCombiner, collector, 4)
                )
            }
            2    -> (operand as kotlinx.coroutines.flow.StateFlow<*>).collect(
                SwitchingCollector(collector, second as TranslateOnboardingGate, third as StateConfig, 5)
            )
            3    -> (operand as MappingFlow).collect(
                SwitchingCollector(collector, second as ItemGrouper, third as OfflineSettingsViewModel, 6)
            )
            4    -> (operand as CoroutineScope4).collect(
                KeyedEmitter(collector, second as ConfigProviderImpl, third as String)
            )
            else -> (operand as kotlinx.coroutines.flow.StateFlow<*>).collect(
                SwitchingCollector(collector, second as ActiveFlag, third as IndicatorShown, 9)
            )
        }
    }
}
