package unnamed

/**
 * The selected-folder value of the collection selection once a folder is chosen: its index in the
 * folder list (NoFolder stands for no choice).
 */
data class SelectedIndex(val index: Int)
