package unnamed.inputmenu

// What the translation input's menu button sends to the screen's event listener
// (TranslationInputController: show_menu -> screen.eventListener?.onEvent(ResultEvent.Default)).
// Only Default is sent in the tree. Not unnamed.ResultEvent (the OCR task's accepted/declined result).
sealed class ResultEvent {
    object Default : ResultEvent()
}

// The listener the translation screen may hold for these events.
fun interface ResultEventListener {
    fun onEvent(event: ResultEvent)
}
