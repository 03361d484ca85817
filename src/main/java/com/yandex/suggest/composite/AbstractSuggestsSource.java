/*
 * Base for suggest sources: add and deleteSuggest do nothing by default, and delete forwards to
 * deleteSuggest only for suggests that isSuggestSupported accepts, which by default is all of
 * them. addException builds a list of collected exceptions on first use, and handleErrors turns
 * such exceptions into one thrown source exception.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.model.IntentSuggest;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSuggestsSource implements SuggestsSource {
    @Override
    public void add(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
    }

    @Override
    public final void delete(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
        if (isSuggestSupported(intentSuggest)) {
            deleteSuggest(intentSuggest);
        }
    }

    public boolean isSuggestSupported(IntentSuggest intentSuggest) {
        return true;
    }

    public void deleteSuggest(IntentSuggest intentSuggest) throws IllegalSuggestException, SuggestsSourceException {
    }

    public final <T extends Exception> List<T> addException(List<T> list, T t) {
        if (list == null) {
            list = new ArrayList<>(1);
        }
        list.add(t);
        return list;
    }

    public final void handleErrors(String str, Exception... excArr) throws IllegalSuggestException, SuggestsSourceException {
        // One exception already of a declared type is rethrown as is, any other is wrapped with
        // the source name and str; several are wrapped together; an empty array returns without
        // throwing.
        if (excArr.length == 1) {
            Exception exc = excArr[0];
            if (exc instanceof IllegalSuggestException) {
                throw ((IllegalSuggestException) exc);
            } else if (exc instanceof SuggestsSourceException) {
                throw ((SuggestsSourceException) exc);
            } else {
                throw new SuggestsSourceException(getName(), str, exc);
            }
        } else if (excArr.length > 1) {
            throw new SuggestsSourceException(getName(), str, excArr);
        }
    }
}
