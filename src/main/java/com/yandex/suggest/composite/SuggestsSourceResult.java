package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestsContainer;

import com.yandex.suggest.model.BaseSuggest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /**
     * This result with the given exception appended to its problems. The problem list of this
     * result is left untouched.
     */
    public final SuggestsSourceResult addException(SuggestsSourceException exception) {
        final List<SuggestsSourceException> newProblems = problems != null
                ? new ArrayList<>(problems) : new ArrayList<SuggestsSourceException>(1);
        newProblems.add(exception);
        return new SuggestsSourceResult(container, newProblems);
    }

    /**
     * Merges a local (migration) history result into this (online) result: at most limit local
     * suggests come first, as one group, then this result's groups. The problems of both are kept.
     */
    // GUESS: local entries go first, and an online suggest with the same text as a local entry
    // that was kept is dropped, so a query is shown once.
    public final SuggestsSourceResult mergeWithMigration(SuggestsSourceResult migrationResult, int limit) {
        final SuggestsContainer local = migrationResult.container;
        final SuggestsContainer.Builder builder = new SuggestsContainer.Builder(container.sourceType);
        builder.enrichmentContext = container.enrichmentContext;
        builder.fullSuggest = container.fullSuggest;
        builder.prefetchSuggest = container.prefetchSuggest;

        final Set<String> localTexts = new HashSet<>();
        final int localCount = Math.min(limit, local.getSuggestCount());
        if (localCount > 0) {
            final SuggestsContainer.Group.GroupBuilder localGroup = builder.startGroup();
            for (int i = 0; i < localCount; i++) {
                final BaseSuggest suggest = local.getSuggest(i);
                localGroup.addSuggest(suggest);
                localTexts.add(suggest.text);
            }
            localGroup.build();
        }

        for (int i = 0; i < container.getGroupCount(); i++) {
            final SuggestsContainer.Group group = container.getGroup(i);
            SuggestsContainer.Group.GroupBuilder groupBuilder = null;
            for (BaseSuggest suggest : container.getGroupSuggests(i)) {
                if (localTexts.contains(suggest.text)) {
                    continue;
                }
                if (groupBuilder == null) {
                    groupBuilder = builder.startGroup();
                    groupBuilder.title = group.title;
                    groupBuilder.color = group.color;
                    groupBuilder.weight = group.weight;
                    groupBuilder.titleHidden = group.titleHidden;
                }
                groupBuilder.addSuggest(suggest);
            }
            if (groupBuilder != null) {
                groupBuilder.build();
            }
        }

        List<SuggestsSourceException> mergedProblems = problems;
        if (migrationResult.problems != null) {
            mergedProblems = problems != null ? new ArrayList<>(problems) : new ArrayList<SuggestsSourceException>();
            mergedProblems.addAll(migrationResult.problems);
        }
        return new SuggestsSourceResult(builder.build(), mergedProblems);
    }

    @Override
    public final String toString() {
        return "SuggestsSourceResult{" +
                "mSuggestsContainer=" + container +
                ", mSourcesProblemList=" + problems +
                '}';
    }
}
