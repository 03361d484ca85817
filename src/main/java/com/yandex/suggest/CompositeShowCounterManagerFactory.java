/*
 * Builds a composite show-counter manager by asking every registered factory for its own manager
 * with the same session id, parameters and state, then wrapping the list.
 */
package com.yandex.suggest;

import com.yandex.suggest.mvp.SuggestState;

import java.util.ArrayList;
import java.util.HashSet;

public class CompositeShowCounterManagerFactory implements ShowCounterManagerFactory {

    /**
     * A raw set filled from elsewhere. Any element that is not a ShowCounterManagerFactory fails
     * with ClassCastException when the loop reaches it. HashSet has no fixed order, so the order
     * of the child managers can vary.
     */
    public final HashSet factories = new HashSet();

    @Override
    public final CompositeShowCounterManager createManager(
            final int sessionId,
            final SuggestProviderInternal.Parameters parameters,
            final SuggestState suggestState) {
        final ArrayList<ShowCounterManager> list = new ArrayList<>(factories.size());
        for (final ShowCounterManagerFactory managerFactory : (HashSet<ShowCounterManagerFactory>)factories) {
            list.add(managerFactory.createManager(sessionId, parameters, suggestState));
        }
        return new CompositeShowCounterManager(list);
    }
}
