package unnamed

// ScreenComponent2's list presenter (translategraph.ProviderBundle kind 1), the translation fragment's input
// toolbar: it is started with the screen's parts, told whether the input is expanded (m), reset to state 0
// when the screen is hidden or the input finishes (k / setState), and given the fragment as its listener
// (a.l). Its body is not in the tree. GUESS: it keeps what it is told.
class TranslationInputToolbar : InputToolbarPart {
    var state = 0
        private set
    var expanded = false
        private set
    override val a: ListenerSlot = Slot()

    override fun start() {
    }

    override fun setState(state: Int) {
        this.state = state
    }

    override fun m(expanded: Boolean) {
        this.expanded = expanded
    }

    class Slot : ListenerSlot {
        var listener: Any? = null
            private set

        override fun l(listener: Any?) {
            this.listener = listener
        }
    }
}
