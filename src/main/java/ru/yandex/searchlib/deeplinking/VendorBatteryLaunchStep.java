/*
 * Launch step that ignores the empty intent given to its superclass. It resolves an activity from
 * a table of package and activity name pairs keyed by device manufacturer, and returns the first
 * pair that findActivity accepts. It returns null when the manufacturer has no entry or no pair
 * resolves. The table holds one manufacturer with one pair.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

import androidx.collection.ArrayMap;

class VendorBatteryLaunchStep extends LaunchStrategies$IntentHandlerStep {

    // keyed by vendor name converted to lower case
    public static final ArrayMap vendorActivities;

    static {
        String[][] huaweiActivities = {
                {"com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity"}
        };
        vendorActivities = new ArrayMap();
        vendorActivities.put("huawei", huaweiActivities);
    }

    public VendorBatteryLaunchStep() {
        super(new Intent(), null);
    }

    @Override
    public final String resolveActivity(Context context, Intent intent) {
        // Locale.ROOT keeps the lower-casing independent of the device locale, so matching against
        // the lower-case key is unaffected by rules such as the Turkish dotted I.
        String[][] pairs = (String[][]) vendorActivities.getOrDefault(Build.MANUFACTURER.toLowerCase(Locale.ROOT), null);
        if (pairs == null)
            return null;

        for (String[] pair : pairs) {
            ComponentName componentName = new ComponentName(pair[0], pair[1]);
            Intent newIntent = new Intent().setComponent(componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            String activityName = findActivity(context, newIntent, null);
            if (activityName != null)
                return activityName;
        }

        return null;
    }
}
