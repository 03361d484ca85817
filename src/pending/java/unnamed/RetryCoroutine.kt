/*
 * Chooses an action by kind. Kind 0 scrolls to item 1, and kinds 1 and all unknown kinds scroll to
 * item 0. Kind 2 runs a PriorityAction at default mutate priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

suspend fun retry(
    kind: Byte,
    worker: AccountListHolder
) {
    when (kind) {
        0.toByte() -> worker.scrollToItem(1)
        1.toByte() -> worker.scrollToItem(0)
        2.toByte() -> {
            var intent = PriorityAction(2, null, 2.toByte())
            worker.runWithPriority(MutatePriority.Default, intent)
        }
        else -> worker.scrollToItem(0)
    }
}
