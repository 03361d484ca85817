/*
 * Acts as a single shared suggest source that returns at most one text suggest, built from its own
 * query field rather than the search argument. A null query gives an empty result. The add, delete
 * and reset methods do nothing, so nothing is stored.
 */
package ru.yandex.searchlib.search.suggest;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.TextSuggest;

public class FirstLineSuggestSource implements SuggestsSource, FirstLineSuggestHolder {
    /**
     * The single instance; the builder returns it to every provider, so they all share its query.
     */
    public static final FirstLineSuggestSource instance = new FirstLineSuggestSource();

    /**
     * search reads this field, not its own query argument; null means no first-line suggest.
     */
    public String query;
    public SuggestFactoryImpl suggestFactory;
    public String sourceName;

    private FirstLineSuggestSource() {
        sourceName = "Searchlibtrend";
        suggestFactory = new SuggestFactoryImpl("searchlib_trend");
    }

    @Override
    public SuggestsSourceResult search(String query, int cappedHeight) {
        if (this.query == null) {
            return SuggestsSourceResult.empty("searchlib_trend");
        }

        // Built with a weight of 1.0 and the "Searchlibtrend" source name.
        final TextSuggest suggest = suggestFactory.createSuggest(this.query, sourceName, 1.0, false, false);

        SuggestsContainer.Group.GroupBuilder groupBuilder = new SuggestsContainer.Builder("searchlib_trend")
                .startGroup();
        groupBuilder.addSuggest(suggest);
        SuggestsContainer.Builder containerBuilder = groupBuilder.build();

        // The result carries one container with one group holding just this suggest.
        return new SuggestsSourceResult(containerBuilder.build(), null);
    }

    @Override
    public void add(IntentSuggest suggestion) {}

    @Override
    public void delete(IntentSuggest suggestion) {
    }

    @Override
    public void reset() {
    }

    @Override
    public String getName() {
        return "searchlib_trend";
    }
}
