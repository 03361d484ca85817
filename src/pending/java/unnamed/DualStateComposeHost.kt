/*
 * Replaces the ComposeView content with a dialog body built from both screen states.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView

class DualStateComposeHost : ComposeSlotsFragment() {

    override fun onComposeView(composeView: ComposeView, first: ScreenState, second: ScreenState) {
        val body = DialogBody(first, second, 0)
        val content = ComposableContent(121249709, true, body)
        composeView.setContent(content)
    }
}
