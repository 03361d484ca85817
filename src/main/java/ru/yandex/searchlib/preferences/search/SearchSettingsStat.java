/*
 * Sends an analytics event for each changed search setting, tagging every report with the kind
 * given at construction.
 */
package ru.yandex.searchlib.preferences.search;

import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;

public class SearchSettingsStat {

    public final MetricaLogger logger;
    public final String kind;

    public SearchSettingsStat(MetricaLogger logger, String kind) {
        this.logger = logger;
        this.kind = kind;
    }

    public final void reportChange(String changedParam, boolean value) {
        // Three entries follow: the kind, the name of the changed parameter and its new value.
        ParamsBuilder paramsBuilder = logger.createParamsBuilder(3);
        paramsBuilder.params.put("kind", kind);
        paramsBuilder.params.put("changed", changedParam);
        paramsBuilder.params.put("value", value);
        logger.sendEvent("searchlib_search_settings_changed", paramsBuilder);
    }

}
