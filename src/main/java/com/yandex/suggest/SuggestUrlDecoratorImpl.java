/*
 * Rewrites a suggest's request URL before it is used. It may correct the URL, add pers_suggest=0
 * to personal suggests while decoration is disabled, and attach a referer taken from the URL, the
 * suggest or the provider default. A new suggest is built with copyWith only when one of these
 * steps changed something; otherwise the same object is returned.
 */
package com.yandex.suggest;

import android.annotation.SuppressLint;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import com.yandex.suggest.helpers.RefererProvider;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.SuggestHelper;

import unnamed.RequestUrlUtils;

public class SuggestUrlDecoratorImpl implements SuggestUrlDecorator {

    private final RefererProvider urlProvider;
    /**
     * Volatile so that a setEnabled call made on another thread is seen by the next decorate call.
     */
    private volatile boolean enabled;

    public SuggestUrlDecoratorImpl(RefererProvider urlProvider) {
        this(urlProvider, true);
    }

    public SuggestUrlDecoratorImpl(RefererProvider urlProvider, boolean enabled) {
        this.urlProvider = urlProvider;
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public <T extends FullSuggest> T decorate(T wrappedRequest) {
        Uri url = wrappedRequest.url;

        boolean needRebuild = false;

        // A non-null result means the URL needed correcting, so the corrected URL replaces it and
        // forces a rebuild.
        Uri rightRequestUrl = RequestUrlUtils.fixRequestUrl(url);
        if (rightRequestUrl != null) {
            needRebuild = true;
            url = rightRequestUrl;
        }

        Map<String, String> params = wrappedRequest.urlParams;
        // The code works on a copy, so the original suggest's map is left unmodified. A null map
        // becomes an empty one.
        Map<String, String> paramsMapCopy = params == null ? new HashMap<String, String>() : new HashMap<>(params);

        if (!enabled && SuggestHelper.isPersonal(wrappedRequest)) {
            needRebuild = true;
            paramsMapCopy.put("pers_suggest", "0");
            Uri.Builder builder = url.buildUpon();
            builder.appendQueryParameter("pers_suggest", "0");
            url = builder.build();
        }

        String refferer = null;
        if (urlProvider != null) {
            // If the URL carries no referer, the code falls back to the suggest's referer and then
            // the provider default, and always applies it. If the URL already has one, it is
            // applied only when the suggest's params lack utm_referrer.
            refferer = urlProvider.extractReferer(url);
            if (refferer == null) {
                refferer = wrappedRequest.referer;
                if (refferer == null) {
                    refferer = urlProvider.getDefaultReferer();
                }
                needRebuild = true;
                url = urlProvider.applyReferer(url, paramsMapCopy, refferer);
            } else {
                if (wrappedRequest.urlParams != null && wrappedRequest.urlParams.get("utm_referrer") != null) {
                    // referrer is already present in the request params
                } else {
                    needRebuild = true;
                    url = urlProvider.applyReferer(url, paramsMapCopy, refferer);
                }
            }
        }

        // When urlProvider is null, the referer passed to copyWith is null.
        if (needRebuild) {
            return (T) wrappedRequest.copyWith(url, refferer, paramsMapCopy);
        } else {
            return wrappedRequest;
        }
    }

    @Override
    public void dispose() {
    }
}
