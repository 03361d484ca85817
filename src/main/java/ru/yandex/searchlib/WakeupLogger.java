/*
 * Sends one searchlib_external_app_wakeup event through the given MetricaLogger, with the from,
 * purpose and extra arguments stored as its three parameters.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.Log;

public class WakeupLogger {

    public static void logExternalAppWakeup(MetricaLogger metricaLogger, String purpose, String from, String extra) {
        AndroidLog logger = Log.logger;
        // Passes 3, the number of parameters put below.
        ParamsBuilder paramsBuilder = metricaLogger.createParamsBuilder(3);
        paramsBuilder.params.put("from", from);
        paramsBuilder.params.put("purpose", purpose);
        paramsBuilder.params.put("extra", extra);
        metricaLogger.sendEvent("searchlib_external_app_wakeup", paramsBuilder);
    }
}
