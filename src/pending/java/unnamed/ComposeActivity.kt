package unnamed

import androidx.compose.ui.platform.ComposeView

class ComposeActivity : ComposeSheetBase() {
    override fun bindContent(view: ComposeView, first: SheetSlot, second: SheetSlot) {
        val content = SheetContent(first, second, 3.toByte())
        view.setContent(ComposableBlock(-1264624391, true, content))
    }
}
