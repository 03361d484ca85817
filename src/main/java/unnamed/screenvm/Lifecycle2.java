package unnamed.screenvm;

import kotlinx.coroutines.flow.Flow;

/** The flow of screens a search results listener hands out. */
public interface Lifecycle2 extends Flow {
}
