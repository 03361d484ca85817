package ru.yandex.searchlib.deeplinking;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.yandex.searchlib.IdsProvider;

/**
 * Adds the install's ids to a url: "uuid" and/or "did" (device id). Ids the provider does not
 * have yet are left out.
 */
public class IdsUrlDecorator extends UrlParamsDecorator {
    private final IdsProvider idsProvider;
    private final boolean addUuid;
    private final boolean addDeviceId;

    /**
     * Adds both ids.
     */
    public IdsUrlDecorator(final IdsProvider idsProvider) {
        this(idsProvider, true, true);
    }

    // GUESS: the two flags choose which of the provider's two ids are added, uuid first.
    public IdsUrlDecorator(final IdsProvider idsProvider, final boolean addUuid, final boolean addDeviceId) {
        this.idsProvider = idsProvider;
        this.addUuid = addUuid;
        this.addDeviceId = addDeviceId;
    }

    @Override
    public Map<String, String> getParams() {
        final Map<String, String> params = new ArrayMap<>(2);
        if (addUuid) {
            final String uuid = idsProvider.getUuid();
            if (!TextUtils.isEmpty(uuid)) {
                params.put("uuid", uuid);
            }
        }
        if (addDeviceId) {
            final String deviceId = idsProvider.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // GUESS: parameter name.
                params.put("did", deviceId);
            }
        }
        return params;
    }
}
