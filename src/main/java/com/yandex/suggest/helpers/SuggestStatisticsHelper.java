package com.yandex.suggest.helpers;

import android.util.SparseArray;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.utils.StringUtils;

/**
 * Names of suggest types as the session statistics (the clck "sgtype" log) report them.
 */
public final class SuggestStatisticsHelper {

    /**
     * Name registered for each numeric suggest type.
     */
    // GUESS: the same names SuggestSessionStatistics uses for its events.
    public static final SparseArray<String> TYPE_NAMES = new SparseArray<>(6);

    static {
        TYPE_NAMES.put(0, "word");
        TYPE_NAMES.put(1, "nav");
        TYPE_NAMES.put(2, "fact");
        TYPE_NAMES.put(3, "phrase");
        TYPE_NAMES.put(4, "urlwhatyoutype");
        TYPE_NAMES.put(6, "app");
    }

    /**
     * Name reported when a suggest's type has no registered name.
     */
    public static final String DEFAULT_TYPE_NAME = "Text";

    private SuggestStatisticsHelper() {
    }

    /**
     * The name of the suggest's type. With {@code useSourceType}, a text, url, fact or application
     * suggest (and types 3 and 8) that carries a source type is reported by that source type, with
     * the first letter upper case and the rest lower case. Otherwise the name registered in
     * {@link #TYPE_NAMES} is used, and {@link #DEFAULT_TYPE_NAME} when there is none.
     */
    // GUESS: follows the sgtype rule written out in statistics.ClckSuggestSessionStatisticsSender.
    public static String getSuggestType(BaseSuggest suggest, boolean useSourceType) {
        final int type = suggest.getType();
        if (useSourceType && !StringUtils.isEmpty(suggest.sourceType)) {
            final boolean reportsSourceType = type == 3 || type == 8
                    || suggest instanceof TextSuggest
                    || SuggestHelper.isUrlSuggest(suggest)
                    || SuggestHelper.isFactSuggest(suggest)
                    || SuggestHelper.isApplicationSuggest(suggest);
            if (reportsSourceType) {
                return StringUtils.normalize(suggest.sourceType);
            }
        }
        final String name = TYPE_NAMES.get(type);
        return name != null ? name : DEFAULT_TYPE_NAME;
    }
}
