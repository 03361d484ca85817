package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Named only by MultiEventSink kind 4, which nothing builds: the item list state it edits and the
 * lookup of an item by key (index and item); the lookup's body is not known.
 */
public final class ContentStore {
    public final MutableStateFlow state;

    public ContentStore(MutableStateFlow state) {
        this.state = state;
    }

    public static Pair findEntry(String key, List list) {
        throw new UnsupportedOperationException("ContentStore.findEntry (MultiEventSink kind 4): body not known");
    }
}
