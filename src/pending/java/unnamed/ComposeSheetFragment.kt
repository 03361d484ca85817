/*
 * Fills the sheet's Compose view with SheetContent and hands it only the primary action handler.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView

class ComposeSheetFragment : ComposeSheetBase() {
    override fun bindContent(view: ComposeView, primary: ActionHandler2, secondary: ActionHandler2) {
        view.setContent {
            SheetContent(primary)
        }
        return
    }
}
