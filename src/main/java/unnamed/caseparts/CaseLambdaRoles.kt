package unnamed.caseparts

// The roles CaseLambda kinds 15, 18 and 20 give their arguments. Only the members the kinds
// read.

/**
 * Kind 15's header state: while loading, a progress indicator at [indicator]; otherwise the
 * selector over [entries] with its pick and close callbacks.
 */
interface PlaylistHeaderState {
    val loading: Boolean
    val indicator: Any?
    val entries: Any?
    val onPick: Any?
    val onClose: Any?
}

/** Kind 18's choice list: the index of its selected option. */
interface ChoiceListHolder {
    val selectedIndex: Int
}

/** A slot value kind 20 disposes when its slot is released. */
interface DisposableSlot {
    fun dispose()
}
