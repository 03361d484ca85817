/*
 * Walks a singly linked chain of slots in a SlotTable and emits each slot's element to a flow
 * collector. The walk starts at data.head and follows the next index packed into each keys word
 * until it reaches Int.MAX_VALUE. Before each emit it records the target slot, saves the next
 * index, table, links and collector in fields, and sets started, so a resumed call continues from
 * the next slot. invoke runs a fresh instance made by create, which holds the collector as
 * receiver.
 */
package unnamed

class SlotIterator(
    val sourceTable: SlotTable,
    val target: SlotRef,
    completion: Continuation2<Unit>
) : SuspendLambda2(2, completion), Function2<FlowCollector3, Continuation2<Unit>, Any?> {

    lateinit var slot: SlotRef
    lateinit var table: SlotTable
    lateinit var values: LongArray
    var index: Int = 0
    var started: Boolean = false
    var receiver: Any? = null

    override fun invoke(collector: FlowCollector3, completion: Continuation2<Unit>): Any? =
        (create(collector, completion) as SlotIterator).invokeSuspend(Unit)

    override fun create(
        value: Any,
        completion: Continuation2<Unit>
    ): Continuation2<Unit> {
        val iterator = SlotIterator(sourceTable, target, completion)
        iterator.receiver = value
        return iterator
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        val currentSlot: Int
        val links: LongArray
        val groupTable: SlotTable
        val currentTarget: SlotRef
        val collector: FlowCollector3
        // The resumed path restores the saved cursor instead of reading head again.
        if (resumed) {
            if (!resumed) {
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentSlot = index
            links = values
            groupTable = table
            currentTarget = slot
            collector = receiver as FlowCollector3
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            collector = receiver as FlowCollector3
            groupTable = sourceTable
            val data = groupTable.data
            links = data.keys
            currentSlot = data.head
            currentTarget = target
        }
        // Int.MAX_VALUE ends the chain; a table whose head is already that value emits nothing.
        if (currentSlot != Int.MAX_VALUE) {
            // Bits 31 and up of the link word hold the next slot index
            val next = (links[currentSlot] shr 31 and 0x7fffffffL).toInt()
            currentTarget.slot = currentSlot
            val element = groupTable.data.slots[currentSlot]
            receiver = collector
            slot = currentTarget
            table = groupTable
            values = links
            index = next
            started = true
            if (collector.emit(this, element) === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
            // The emit finished without suspending, so carry on from the saved cursor.
            return invokeSuspend(Unit)
        }
        return Unit
    }
}
