/*
 * Forwards each show-counter event to every manager in the collection's iteration order. An empty
 * collection makes both events do nothing, and an exception from one manager stops delivery to the
 * ones after it.
 */
package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Collection;

public class CompositeShowCounterManager implements ShowCounterManager {
    public final Collection<ShowCounterManager> managers;

    public CompositeShowCounterManager(final Collection<ShowCounterManager> managers) {
        this.managers = managers;
    }

    @Override
    public final void onSuggestSelected(final BaseSuggest suggest) {
        for (final ShowCounterManager manager : managers) {
            manager.onSuggestSelected(suggest);
        }
    }

    @Override
    public final void onContainerShown(final SuggestsContainer suggestsContainer) {
        for (final ShowCounterManager manager : managers) {
            manager.onContainerShown(suggestsContainer);
        }
    }
}
