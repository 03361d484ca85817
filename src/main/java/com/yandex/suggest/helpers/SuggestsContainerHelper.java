package com.yandex.suggest.helpers;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;

import java.util.List;

public final class SuggestsContainerHelper {

    private SuggestsContainerHelper() {
    }

    /** True when the container is null or holds no suggest. */
    public static boolean isEmpty(SuggestsContainer container) {
        return container == null || container.isEmpty();
    }

    /**
     * True when the container holds at least one suggest whose {@link BaseSuggest#getType()} is
     * one of {@code types}. A null container or null types give false.
     */
    public static boolean hasSuggestsOfTypes(SuggestsContainer container, int... types) {
        if (isEmpty(container) || types == null || types.length == 0) {
            return false;
        }
        final List<BaseSuggest> suggests = container.getSuggests();
        for (BaseSuggest suggest : suggests) {
            if (suggest == null) {
                continue;
            }
            final int type = suggest.getType();
            for (int t : types) {
                if (t == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
