/*
 * Describes a GET request whose URI is the configured base URL plus device, app, screen, clid and
 * location query parameters, and whose response is parsed by StartupResponseParser. Instances are
 * made through the nested Builder, which requires a URL and a location helper and lets uuid,
 * device id and screen sizes default to null and 0. getUri is computed on each call and asks the
 * clid manager and location helper at that moment, so two calls can yield different URIs.
 */
package ru.yandex.searchlib.startup;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import junit.framework.Assert;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Request;
import ru.yandex.searchlib.search.LocationUtils;

public class StartupRequest implements Request<StartupResponse> {
    private final String url;
    private final LocationUtils locationUtils;
    private final String uuid;
    private final String deviceId;
    private final int screenWidth;
    private final int screenHeight;

    StartupRequest(final String url, final LocationUtils locationUtils,
                   final String uuid, final String deviceId,
                   final int screenWidth, final int screenHeight) {
        this.url = url;
        this.locationUtils = locationUtils;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public Uri getUri() {
        // Parameters are appended in this order, so the query always starts with
        // app_platform=android. deviceid is always present and is empty when no id is known, while
        // uuid below is added only when non-empty.
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("app_platform", "android")
                .appendQueryParameter("app_version", SearchLibInternalCommon.getAppVersion())
                .appendQueryParameter("screen_w", String.valueOf(screenWidth))
                .appendQueryParameter("screen_h", String.valueOf(screenHeight))
                .appendQueryParameter("manufacturer", Build.MANUFACTURER)
                .appendQueryParameter("os_version", Build.VERSION.RELEASE)
                .appendQueryParameter("model", Build.MODEL)
                .appendQueryParameter("deviceid", !TextUtils.isEmpty(deviceId) ? deviceId : "");

        if (!TextUtils.isEmpty(uuid)) {
            builder.appendQueryParameter("uuid", uuid);
        }
        String clid = null;
        // An interrupted clid lookup restores the interrupt flag, and the request is then built
        // without clid.
        try {
            clid = SearchLibInternalCommon.getClidManager().getClid();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!TextUtils.isEmpty(clid)) {
            builder.appendQueryParameter("clid", clid);
        }
        // Location parameters are appended last, after clid.
        locationUtils.appendCommonParams(builder);

        return builder.build();
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Parser<StartupResponse> getParser() {
        // A new parser is returned on each call, so no parsing state is shared between responses.
        return new StartupResponseParser();
    }

    public static class Builder {
        private String url;
        private LocationUtils locationUtils;
        private String uuid;
        private String deviceId;
        private int screenWidth;
        private int screenHeight;

        Builder setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        Builder setLocationUtils(LocationUtils locationUtils) {
            this.locationUtils = locationUtils;
            return this;
        }

        /**
         * url and locationUtils must be set; junit's Assert throws AssertionFailedError when
         * either is null. An unset uuid or deviceId stays null, and unset screen sizes are sent as
         * 0.
         */
        public StartupRequest build() {
            Assert.assertNotNull(url);
            Assert.assertNotNull(locationUtils);
            return new StartupRequest(url, locationUtils, uuid, deviceId, screenWidth, screenHeight);
        }

        Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }
}
