/*
 * Normalizes every suggest URI through UrlHelper.normalize, ignoring the collected parameters.
 */
package com.yandex.suggest.decorator;

import android.net.Uri;

import com.yandex.suggest.helpers.UrlHelper;

import java.util.Map;

public class NormalizeSuggestDecorator extends BaseSuggestDecorator {

    @Override
    public final Uri decorateUri(final Uri uri, final Map<String, String> params) {
        return UrlHelper.normalize(uri);
    }
}
