/*
 * Supplies a fixed set of informer ids, given at construction or defaulting to the single id
 * "trend", and returns that same set from both id getters.
 */
package ru.yandex.searchlib.informers;

import java.util.Collections;
import java.util.Set;

public class SimpleInformerIdsProvider implements InformerIdsProvider {

    public final Set<String> informerIds;

    public SimpleInformerIdsProvider(final Set<String> informerIds) {
        this.informerIds = informerIds;
    }

    public SimpleInformerIdsProvider() {
        this(Collections.singleton("trend"));
    }

    @Override
    public Set<String> getInformerIds() {
        return informerIds;
    }

    @Override
    public final Set<String> getIds() {
        return informerIds;
    }
}
