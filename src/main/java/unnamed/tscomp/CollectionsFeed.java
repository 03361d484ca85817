package unnamed.tscomp;

import kotlinx.coroutines.flow.Flow;

/**
 * Named only by MainScreenController's legacy bottom navigation setup, through
 * TranslateScreenComponents.collectionsRepository (set from the screen graph's dialog holder,
 * MainCollections): the collections it observes for the buttons.
 */
public interface CollectionsFeed {
    Flow observeCollections();
}
