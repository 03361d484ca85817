/*
 * Picks the suggest service name for phones or tablets from a boolean resource. The device type is
 * cached in a static field, where -1 means not yet read, so only the first instance reads the
 * resource.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import ru.yandex.searchlib.util.DeviceType;
import ru.yandex.translate.R;

public class PhoneTabletSrvProvider implements SuggestSrvProvider {
    public final String serviceName;

    public PhoneTabletSrvProvider(Context context) {
        // кэшируем тип устройства: 0 — телефон, 1 — планшет
        if (DeviceType.cachedDeviceType == -1) {
            DeviceType.cachedDeviceType = !context.getResources().getBoolean(R.bool.searchlib_device_is_phone) ? 1 : 0;
        }
        // Any cached value other than 0, including 1 for tablets, selects the pad service name.
        serviceName = DeviceType.cachedDeviceType == 0 ? "searchlib-suggest-sdk-touch" : "searchlib-suggest-sdk-pad";
    }

}
