/*
 * Sends one analytics event, "searchlib_draw_notification_after_reboot", carrying the given step
 * name and a time difference for one stage of redrawing the notification after a reboot.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;

final class RebootStatistics {
    public static void reportRebootStep(final long timeDiff, String step) {
        MetricaLogger logger = SearchLibInternalCommon.getMetricaLogger();
        ParamsBuilder paramsBuilder = logger.createParamsBuilder(2);
        paramsBuilder.params.put("step", step);
        // The time difference is sent under the key "id".
        paramsBuilder.params.put("id", timeDiff);
        logger.sendEvent("searchlib_draw_notification_after_reboot", paramsBuilder);
    }
}
