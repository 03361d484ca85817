package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.utils.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Container source which fill its first level source zero result with second level source's results
 */
public class ZeroFillerSuggestsSource extends AbstractSuggestsSource implements IAsyncSuggestsSource {

    public final SuggestsSource primarySource;
    public final SuggestsSource secondarySource;
    public final int offset;
    public final int limit;

    public ZeroFillerSuggestsSource(SuggestsSource primarySource,
                                    SuggestsSource zeroSource) {
        this.primarySource = primarySource;
        this.secondarySource = zeroSource;
        // With offset 0 and limit 10 fixed here, the primary keeps all its suggests and is topped
        // up to 10.
        this.offset = 0;
        this.limit = 10;
    }

    @Override
    public final String getName() {
        return "ZERO_FILLER";
    }

    @Override
    public final SuggestsSourceResult search(String userInput, int maxCount)
            throws SuggestsSourceException, InterruptedException {
        // Non-blank input goes to the primary alone, and its exceptions propagate. Filling only
        // happens for blank input.
        if (!SuggestHelper.isBlank(userInput)) {
            return primarySource.search(userInput, maxCount);
        }
        SuggestsSourceResult primaryResult = null;
        SuggestsContainer primaryContainer = null;
        SuggestsSourceResult zeroResult = null;
        List<SuggestsSourceException> exceptions = null;
        try {
            // A primary failure is collected instead of thrown, so the secondary can still answer.
            primaryResult = primarySource.search(userInput, maxCount);
            primaryContainer = primaryResult.container;
        } catch (SuggestsSourceException ex) {
            Log.warning();
            exceptions = addException(exceptions, ex);
        }

        // The secondary is queried only when the primary failed or returned fewer than limit
        // suggests. For example, 7 suggests trigger the query, while 10 or more skip it.
        if (offset > 0 || primaryContainer == null || primaryContainer.getSuggestCount() < limit) {
            try {
                zeroResult = secondarySource.search(userInput, maxCount);
            } catch (SuggestsSourceException ex) {
                Log.warning();
                exceptions = addException(exceptions, ex);
            }
        }

        // A failed primary becomes an empty result under this source's name, so the container
        // below is never null.
        if (primaryResult == null) {
            primaryResult = SuggestsSourceResult.empty(getName());
        }
        // The secondary was skipped or failed, so the primary result is returned with any
        // collected exceptions attached.
        if (zeroResult == null) {
            if (exceptions != null) {
                primaryResult = new SuggestsSourceResult(primaryResult.container, exceptions);
            }
            return primaryResult;
        }

        final SuggestsContainer container = primaryResult.container;
        final int initialCount = container.getSuggestCount();

        // Example: 4 primary suggests give target 10 and resultCount 4, so up to 6 secondary
        // suggests are added. With 12, target is 12 and nothing is added.
        final int targetSuggestCount = Math.max(limit, initialCount);
        int resultCount = Math.min(initialCount, targetSuggestCount - offset);

        // Lowercased texts of the kept primary suggests, so the duplicate check below ignores
        // case.
        Set<String> uniqTitles = new HashSet<>(resultCount);
        List<? extends BaseSuggest> primarySuggests = container.getSuggests();
        for (int i = 0; i < resultCount; i++) {
            BaseSuggest suggest = primarySuggests.get(i);
            uniqTitles.add(suggest.text.toLowerCase());
        }

        // The primary container is filled in place. Exceptions are always null on this path,
        // because a failure either returned above or left the primary empty.
        if (initialCount > 0) {
            // primary source has results: fill them up with suggests of the zero source
            final SuggestsContainer zeroContainer = zeroResult.container;
            List<? extends BaseSuggest> zeroSuggests = zeroContainer.getSuggests();
            for (BaseSuggest zeroSuggest : zeroSuggests) {
                if (resultCount >= targetSuggestCount) {
                    // reached target
                    break;
                }
                // Only type 3 suggests are checked for duplicate text; suggests of other types are
                // added even if the text repeats.
                if (zeroSuggest.getType() == 3) {
                    // skip if already has such text
                    if (uniqTitles.contains(zeroSuggest.text.toLowerCase())) {
                        continue;
                    }
                }
                // With offset 0, resultCount starts at the container size, so secondary suggests
                // are appended; overwriting only happens for a positive offset.
                if (resultCount < container.getSuggestCount()) {
                    container.setSuggest(resultCount, zeroSuggest);
                } else {
                    container.suggests.add(zeroSuggest);
                }

                ++resultCount;
            }

            FullSuggest zeroFullSuggest = zeroContainer.fullSuggest;
            FullSuggest primaryFullSuggest = container.fullSuggest;
            // Fill full glue suggest from zero container if it was not in primary container
            if (primaryFullSuggest == null && zeroFullSuggest != null) {
                SuggestsContainer.Builder mergedBuilder = new SuggestsContainer.Builder(container);
                mergedBuilder.fullSuggest = zeroFullSuggest;
                SuggestsContainer mergedContainer = mergedBuilder.build();
                primaryResult = new SuggestsSourceResult(mergedContainer, primaryResult.problems);
            }
            return primaryResult; // return primary result after adding zero results.
        }

        // The primary is empty or failed, so the secondary container replaces it, cut down to
        // limit suggests.
        SuggestsContainer zeroContainer = zeroResult.container;
        final int zeroCount = zeroContainer.getSuggestCount(); // original suggests count
        // Groups are copied in order, and targetGroupCursor counts the slots left in the current
        // group. Example: with groups of 6 and 8 and limit 10, the first keeps 6 suggests and the
        // second keeps 4.
        if (zeroCount > limit) {
            // truncate zero container to limit suggests, keeping its groups
            final SuggestsContainer.Builder builder =
                    new SuggestsContainer.Builder(zeroContainer.sourceType);
            builder.fullSuggest = zeroContainer.fullSuggest;
            builder.prefetchSuggest = zeroContainer.prefetchSuggest;
            final List<? extends BaseSuggest> zeroSuggests = zeroContainer.getSuggests();

            SuggestsContainer.Group.GroupBuilder groupBuilder = null;
            int zeroGroupCursor = 0;
            int targetGroupCursor = 0;

            for (int i = 0; i < limit; i++) {
                if (targetGroupCursor == 0) {
                    SuggestsContainer.Group zeroGroup = zeroContainer.getGroup(zeroGroupCursor);
                    int groupStart = zeroContainer.groups.get(zeroGroupCursor).startPosition;
                    targetGroupCursor = zeroContainer.getGroupEnd(zeroGroupCursor) - groupStart;
                    ++zeroGroupCursor;

                    if (groupBuilder != null) {
                        groupBuilder.build();
                    }
                    groupBuilder = builder.startGroup();
                    groupBuilder.color = zeroGroup.color;
                    groupBuilder.title = zeroGroup.title;
                    groupBuilder.titleHidden = zeroGroup.titleHidden;
                    groupBuilder.weight = zeroGroup.weight;
                }
                BaseSuggest zeroSuggest = zeroSuggests.get(i);
                groupBuilder.addSuggest(zeroSuggest);
                --targetGroupCursor;
            }
            zeroContainer = builder.build();
        }

        // Carries the secondary container together with the collected exceptions, such as a
        // primary failure.
        primaryResult = new SuggestsSourceResult(zeroContainer, exceptions);
        if (exceptions != null) {
            primaryResult = new SuggestsSourceResult(primaryResult.container, exceptions);
        }

        return primaryResult;
    }

    @Override
    public final void add(IntentSuggest intentSuggest)
            throws IllegalSuggestException, SuggestsSourceException {
        // Adds to both sources even if the first fails; all failures are thrown together as "ADD".
        List<Exception> errors = null;
        try {
            primarySource.add(intentSuggest);
        } catch (Exception e) {
            errors = addException(errors, e);
        }

        try {
            secondarySource.add(intentSuggest);
        } catch (Exception e) {
            errors = addException(errors, e);
        }

        if (errors != null) {
            handleErrors("ADD", errors.toArray(new Exception[errors.size()]));
        }
    }

    @Override
    public final void deleteSuggest(IntentSuggest intentSuggest)
            throws IllegalSuggestException, SuggestsSourceException {
        // Deletes from both sources even if the first fails; all failures are thrown together as
        // "DELETE".
        List<Exception> errors = null;
        try {
            primarySource.delete(intentSuggest);
        } catch (Exception e) {
            errors = addException(errors, e);
        }

        try {
            secondarySource.delete(intentSuggest);
        } catch (Exception e) {
            errors = addException(errors, e);
        }

        if (errors != null) {
            handleErrors("DELETE", errors.toArray(new Exception[errors.size()]));
        }
    }

    @Override
    public final void reset() {
        primarySource.reset();
        secondarySource.reset();
    }
}
