/*
 * Composite source that sends blank queries to the zero-selector source and all other queries to
 * the regular source. Add, delete and reset go to both sources. For add and delete, a failure in
 * the zero-selector source is held until the regular source has run and is then passed to
 * handleErrors. A failure in the regular source propagates directly and drops the held one.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.SuggestHelper;

import java.util.concurrent.Executor;

public final class ZeroSelectorSuggestsSource extends AbstractSuggestsSource {

    private final SuggestsSource zeroSelectorSource;
    private final SuggestsSource regularSource;

    ZeroSelectorSuggestsSource(SuggestsSource zeroSelectorSource, SuggestsSource regularSource, Executor sourceExecutor) {
        this.zeroSelectorSource = zeroSelectorSource;
        this.regularSource = regularSource;
    }

    @Override
    public SuggestsSourceResult search(String query, int filter) throws SuggestsSourceException, InterruptedException {
        // Which queries count as blank is decided by SuggestHelper.isBlank.
        if (SuggestHelper.isBlank(query)) {
            return zeroSelectorSource.search(query, filter);
        }

        return regularSource.search(query, filter);
    }

    @Override
    public void deleteSuggest(IntentSuggest intentSuggest) throws SuggestsSourceException, IllegalSuggestException {
        Exception zeroSelectorException = null;

        try {
            zeroSelectorSource.delete(intentSuggest);
        } catch (Exception e) {
            zeroSelectorException = e;
        }

        // Attempted even when the zero-selector delete failed, so the regular source is still
        // updated.
        regularSource.delete(intentSuggest);

        if (zeroSelectorException != null) {
            // The held failure is reported under the operation name DELETE.
            handleErrors("DELETE", new Exception[]{zeroSelectorException});
        }
    }

    @Override
    public void add(IntentSuggest intentSuggest) throws SuggestsSourceException, IllegalSuggestException {
        Exception zeroSelectorException = null;

        try {
            zeroSelectorSource.add(intentSuggest);
        } catch (Exception e) {
            zeroSelectorException = e;
        }

        // As with delete, this runs regardless of the zero-selector outcome, and the held failure
        // is reported as ADD.
        regularSource.add(intentSuggest);

        if (zeroSelectorException != null) {
            handleErrors("ADD", new Exception[]{zeroSelectorException});
        }
    }

    @Override
    public void reset() {
        // Resets both sources in a fixed order, with no error handling between the calls.
        zeroSelectorSource.reset();
        regularSource.reset();
    }

    @Override
    public String getName() {
        return "ZEROSELECTOR";
    }
}
