package unnamed

/**
 * The stories entry button as the translate screen sees it: hidden while the keyboard is up or right
 * after the input is cleared, shown again when updateVisibility finds it allowed
 * (StoriesEntryController).
 */
interface StoriesEntryVisibility {
    var isHidden: Boolean

    fun updateVisibility()
}
