package com.yandex.suggest.composite.convert;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Set;

/**
 * Turns a suggest of a container into another one. collectedUrls gathers the URLs seen so far in
 * one search, so a converter can skip what the container already holds.
 */
public interface SuggestContainerConverter {

    /** The converted suggest, or null to keep the original. */
    BaseSuggest convert(BaseSuggest original, Set<String> collectedUrls);
}
