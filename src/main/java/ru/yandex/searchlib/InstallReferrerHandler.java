/*
 * Reads the Play Store install-referrer broadcast, pulls the ym_tracking_id parameter out of its
 * URL-encoded referrer extra, and stores it as the tracking id in local preferences. Intents with
 * any other action, and empty referrers, are ignored.
 */
package ru.yandex.searchlib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import ru.yandex.searchlib.preferences.LocalPreferencesHelper;

public class InstallReferrerHandler {

    private final LocalPreferencesHelper preferencesHelper;

    public InstallReferrerHandler(LocalPreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    public void handleIntent(Intent intent) {
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }

        final String referrer = intent.getStringExtra("referrer");
        if (!TextUtils.isEmpty(referrer)) {
            try {
                // The prefix makes the decoded text the query part of a URI so getQueryParameter
                // can split it: "a%3D1%26ym_tracking_id%3Dx" decodes to "a=1&ym_tracking_id=x" and
                // gives "x".
                Uri uri = Uri.parse("://?" + URLDecoder.decode(referrer, "UTF-8"));

                final String parameter = uri.getQueryParameter("ym_tracking_id");
                if (!TextUtils.isEmpty(parameter)) {
                    preferencesHelper.getLocalPreferences().setTrackingId(parameter);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // URLDecoder throws IllegalArgumentException on a malformed percent escape; it is
                // logged, and nothing is stored.
                SearchLibInternalCommon.logException(e);
            }
        }
    }
}
