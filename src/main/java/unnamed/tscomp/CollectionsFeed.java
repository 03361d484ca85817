package unnamed.tscomp;

import kotlinx.coroutines.flow.Flow;

/**
 * Named only by MainScreenController's legacy bottom navigation setup, through
 * TranslateScreenComponents.collectionsRepository (that class is built only by TypedProviderFactory
 * type 0, which nothing builds): the collections it observes for the buttons. The member it calls,
 * no body known.
 */
public interface CollectionsFeed {
    Flow observeCollections();
}
