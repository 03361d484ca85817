/*
 * Replaces the ComposeView content with a screen body built from the first state only. The second
 * state is not used.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView

class SingleStateComposeHost : ComposeSlotsFragment() {

    override fun onComposeView(composeView: ComposeView, viewModel: ScreenState, second: ScreenState) {
        val body = ScreenBody(viewModel, 2)
        val content = ComposableContent(-1458851930, true, body)
        composeView.setContent(content)
    }
}
