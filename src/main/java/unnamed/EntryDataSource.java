package unnamed;

/**
 * What DataSourceFactory2's model source makes for each dictionary entry row (DictionaryResultAdapter
 * type 9, handed to its EntryViewHolder). The source is ComponentProvider4 kind 7's ServiceClient,
 * which is not in the tree, so neither are the members.
 */
public interface EntryDataSource {
}
