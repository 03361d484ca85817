/*
 * Collects the EULA links once, in the constructor: two agreement URLs, a taxi flag read from a
 * string resource, and a map of per-type override URLs. normalizeUri produces a lower-cased copy
 * of a URI.
 */
package com.yandex.passport.internal.sloth;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.net.Uri;

import com.yandex.passport.R;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.legacy.LegacyViewUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.Pair2;

public final class EulaUrls {
    public final Context context;
    public final List agreementUrls;
    public final boolean isTaxi;
    public final Map urlOverrides;

    public EulaUrls(Context context, PassportProperties properties) {
        this.context = context;
        // The comparison ignores case, so "Taxi" or "TAXI" in the resource also sets isTaxi.
        this.isTaxi = "taxi".equalsIgnoreCase(context.getString(R.string.passport_use_eula_agreement));
        // The list holds the user agreement first and the privacy policy second, both requested
        // with true. The map below asks for the same two links with false.
        this.agreementUrls = CollectionsKt.listOf(new String[]{
            LegacyViewUtils.getEulaUserAgreementUrl(context, properties, true),
            LegacyViewUtils.getEulaPrivacyPolicyUrl(context, properties, true)
        });
        // Keys are EulaUrlType values. The taxi entry comes straight from a string resource rather
        // than from LegacyViewUtils.
        this.urlOverrides = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair(EulaUrlType.UserAgreementUrl, LegacyViewUtils.getEulaUserAgreementUrl(context, properties, false)),
            new kotlin.Pair(EulaUrlType.PrivacyPolicyUrl, LegacyViewUtils.getEulaPrivacyPolicyUrl(context, properties, false)),
            new kotlin.Pair(EulaUrlType.TaxiAgreementUrl, context.getString(R.string.passport_eula_taxi_agreement_url_override))
        });
    }

    // Rebuilds the URI with every component lower-cased.
    public static Uri normalizeUri(Uri uri) {
        // Locale.US keeps lower-casing independent of the device locale, so "I" becomes "i" even
        // when the device uses a Turkish locale.
        Locale locale = Locale.US;
        Uri.Builder builder = new Uri.Builder();
        String scheme = uri.getScheme();
        builder.scheme(scheme != null ? scheme.toLowerCase(locale) : null);
        String authority = uri.getAuthority();
        builder.authority(authority != null ? authority.toLowerCase(locale) : null);
        String path = uri.getPath();
        builder.path(path != null ? path.toLowerCase(locale) : null);
        String query = uri.getQuery();
        builder.query(query != null ? query.toLowerCase(locale) : null);
        String encodedQuery = uri.getEncodedQuery();
        // Setting encodedQuery replaces the query set just above, so the built URI carries the
        // lower-cased encoded query.
        builder.encodedQuery(encodedQuery != null ? encodedQuery.toLowerCase(locale) : null);
        String fragment = uri.getFragment();
        fragment = fragment != null ? fragment.toLowerCase(locale) : null;
        builder.fragment(fragment);
        return builder.build();
    }
}
