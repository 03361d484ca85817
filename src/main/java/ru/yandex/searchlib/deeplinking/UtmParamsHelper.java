/*
 * Copies utm_source, utm_medium and utm_trend from a bundle into a new map; a null bundle gives an
 * empty immutable map.
 */
package ru.yandex.searchlib.deeplinking;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

import androidx.collection.ArrayMap;

public class UtmParamsHelper {
    public static Map<String, String> getUtmParams(Bundle bundle) {
        if (bundle != null) {
            ArrayMap<String, String> params = new ArrayMap<>(2);
            String utmSource = bundle.getString("utm_source");
            if (!TextUtils.isEmpty(utmSource)) {
                params.put("utm_source", utmSource);
            }
            String utmMedium = bundle.getString("utm_medium");
            if (!TextUtils.isEmpty(utmMedium)) {
                params.put("utm_medium", utmMedium);
            }

            // Unlike the other two, utm_trend is kept when empty and skipped only when absent, so
            // an empty utm_trend still yields an entry.
            String utmTrend = bundle.getString("utm_trend");
            if (utmTrend != null) {
                params.put("utm_trend", utmTrend);
            }
            return params;
        }
        return Collections.emptyMap();
    }
}
