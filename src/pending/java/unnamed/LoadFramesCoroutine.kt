/*
 * Binds the frame loader to the scope and context once, then asks its updater to refresh each
 * given widget id in order.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope

suspend fun loadFrames(
    scope: CoroutineScope,
    loader: FrameLoader,
    appContext: Context,
    frameIds: IntArray
) {
    loader.bind(scope, appContext)
    for (frameId in frameIds) {
        var widget = loader.updater()
        widget.updateWidget(appContext, frameId)
    }
}
