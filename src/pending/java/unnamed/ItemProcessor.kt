/*
 * Refreshes every widget instance of the holder's class: each id gets a state update carrying the
 * image options, and then the holder redraws it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context

class ItemProcessor(
    val scope: CoroutineScope, val context: Context
) {
    suspend fun processItems(context: Context, widgetHolder: CursorHolder, options: ImageOptions) {
        // No ids means nothing is updated.
        val widgetIds = WidgetManager(context).getIds(widgetHolder::class.java)
        for (item in widgetIds) {
            val updateIntent =
                WidgetStateLambda(29.toByte(), null, options)
            ListEventFactory.update(
                context, WidgetStateDefinition.instance, item, updateIntent
            )
            widgetHolder.update(context, item)
        }
    }
}
