package unnamed;

/**
 * What a DictionaryRecyclerView reports to: it is installed as both the dictionary adapter's
 * action listener (view types shown, words and labels picked) and its holder callback (onIndex
 * with the view type of the row whose control was tapped).
 */
public interface DictionaryCallbacks extends ItemActionListener, IndexListener {
}
