package filters;

import androidx.core.util.Predicate;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;

/**
 * Picks the suggests whose shows are counted by the ad show counter: navigation suggests that
 * come from an ad source.
 */
public final class SuggestFilter implements Predicate<BaseSuggest> {

    public static final SuggestFilter INSTANCE = new SuggestFilter();

    private SuggestFilter() {
    }

    // GUESS: the counter only counts ads, so the filter is SuggestHelper.isAd. Null is refused.
    @Override
    public boolean test(BaseSuggest suggest) {
        return suggest != null && SuggestHelper.isAd(suggest);
    }
}
