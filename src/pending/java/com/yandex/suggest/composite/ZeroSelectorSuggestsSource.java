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
    public SuggestsSourceResult getSuggests(String query, int filter) throws SuggestsSourceException, InterruptedException {
        // Zero queries go only to the zero-selector source, all others only to the regular source.
        if (SuggestHelper.isZeroQuery(query)) {
            return zeroSelectorSource.getSuggests(query, filter);
        }

        return regularSource.getSuggests(query, filter);
    }

    @Override
    public void deleteSuggest(IntentSuggest intentSuggest) throws SuggestsSourceException, IllegalSuggestException {
        Exception zeroSelectorException = null;

        // A zero-selector failure is held so the regular source is still updated, and reported
        // after that call returns.
        try {
            zeroSelectorSource.deleteSuggest(intentSuggest);
        } catch (Exception e) {
            zeroSelectorException = e;
        }

        // If this throws, that exception propagates and the held zero-selector failure is not
        // reported.
        regularSource.deleteSuggest(intentSuggest);

        if (zeroSelectorException != null) {
            handleExceptions("DELETE", new Exception[]{zeroSelectorException});
        }
    }

    @Override
    public void addSuggest(IntentSuggest intentSuggest) throws SuggestsSourceException, IllegalSuggestException {
        Exception zeroSelectorException = null;

        try {
            zeroSelectorSource.addSuggest(intentSuggest);
        } catch (Exception e) {
            zeroSelectorException = e;
        }

        // Same order as deleteSuggest: the regular add runs even if the zero-selector add failed.
        regularSource.addSuggest(intentSuggest);

        if (zeroSelectorException != null) {
            handleExceptions("ADD", new Exception[]{zeroSelectorException});
        }
    }

    @Override
    public void cancel() {
        zeroSelectorSource.cancel();
        regularSource.cancel();
    }

    @Override
    public String getType() {
        return "ZEROSELECTOR";
    }
}
