package unnamed

import androidx.compose.ui.platform.ComposeView

/**
 * A simple implementation of [ComposeSheetBase] that uses a Kotlin lambda to define
 * the sheet's UI content.
 */
class ComposeContentSetter : ComposeSheetBase() {

    /**
     * Sets the body content of the Compose view.
     */
    override fun setSheetContent(`view`: ComposeView, `source`: ActionHandler2, `event`: ActionHandler2) {
        // Each call replaces the view's previous content with ComposeContent, using source as its
        // block.
        view.setContent(
            content = {
                ComposeContent(
                    block = source,
                )
            },
        )
    }
}
