/*
 * Walks the operations in array order. Each DELETION or MOVE hands the focus state and its own
 * array position to the handler, while ALIVE only advances the position. Positions are never
 * adjusted after a deletion, so [ALIVE, DELETION, MOVE] calls delete at 1 and move at 2.
 */
package unnamed

class EnumDispatchCoroutine(
    private val operations: Array<ChangeOperation>,
    private val handler: Factory,
    private val state: FocusState,
) {

    suspend operator fun invoke(scope: FocusScope) {
        val values = operations
        var index = 0
        for (operation in values) {
            val next = index + 1
            when (operation) {
                ChangeOperation.ALIVE -> {
                    index = next
                }

                ChangeOperation.DELETION -> {
                    handler.delete(state, index)
                    index = next
                }

                ChangeOperation.MOVE -> {
                    handler.move(state, index)
                    index = next
                }
            }
        }
    }
}
