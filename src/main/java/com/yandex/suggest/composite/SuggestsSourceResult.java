package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestsContainer;

import java.util.List;

public class SuggestsSourceResult {
    public SuggestsContainer container;
    /**
     * Null means no problems were recorded, as in empty() and in a mixer result where every source
     * succeeded.
     */
    public List<SuggestsSourceException> problems;

    public SuggestsSourceResult(SuggestsContainer suggestsContainer, List<SuggestsSourceException> problems) {
        container = suggestsContainer;
        this.problems = problems;
    }

    /**
     * Builds a container with no groups, named after the given source, and no problems.
     */
    public static SuggestsSourceResult empty(String sourceName) {
        return new SuggestsSourceResult((new SuggestsContainer.Builder(sourceName)).build(), null);
    }

    @Override
    public final String toString() {
        return "SuggestsSourceResult{" +
                "mSuggestsContainer=" + container +
                ", mSourcesProblemList=" + problems +
                '}';
    }
}
