/*
 * Fills the sheet's ComposeView with content built from its two slots, wrapped in a composable
 * lambda.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposeActivity : ComposeSheetBase() {
    override fun bindContent(view: ComposeView, first: SheetSlot, second: SheetSlot) {
        val content = SheetContent(first, second, 3.toByte())
        view.setContent(composableLambdaInstance(-1264624391, true, content))
    }
}
