/*
 * Provides defaultDecorator, one shared UtmUrlDecorator. Its parameter map is filled once, while
 * the anonymous subclass is created during class initialisation, with utm_source, utm_medium and
 * utm_campaign.
 */
package ru.yandex.searchlib.deeplinking;

import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;

import ru.yandex.searchlib.BackgroundLoggerWrapper;
import ru.yandex.searchlib.SearchLibCommon;
import ru.yandex.searchlib.SearchLibInternalCommon;

abstract class UtmUrlDecorator extends UrlParamsDecorator {
    public static final UrlDecorator defaultDecorator = new UtmUrlDecorator() {
        public final Map<String, String> params;

        {
            params = new ArrayMap<>(3);
            params.put("utm_source", "android-search-widget");
            params.put("utm_medium", "traffic");
            BackgroundLoggerWrapper backgroundLogger = SearchLibInternalCommon.backgroundLogger;
            // If SearchLibCommon.getInstance() returns null, this throws NullPointerException
            // during static initialisation, and the first use of defaultDecorator fails with
            // ExceptionInInitializerError.
            Objects.requireNonNull(SearchLibCommon.getInstance());
            params.put("utm_campaign", String.valueOf(6030000));
        }

        @Override
        public final Map<String, String> getParams() {
            return params;
        }
    };

    public UtmUrlDecorator() {
    }
}
