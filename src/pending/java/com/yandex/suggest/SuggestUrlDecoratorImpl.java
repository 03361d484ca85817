package com.yandex.suggest;

import android.annotation.SuppressLint;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import unnamed.DecoratableRequest;
import unnamed.ReferrerProvider;
import unnamed.RequestUrlUtils;

/**
 * Rewrites a request's URL, params and referrer. It returns a copy only if something changed.
 */
public class SuggestUrlDecoratorImpl implements SuggestUrlDecorator {

    private final ReferrerProvider urlProvider;
    /**
     * Volatile, so a setEnabled call from another thread is seen by the next decorate.
     */
    private volatile boolean enabled;

    public SuggestUrlDecoratorImpl(ReferrerProvider urlProvider) {
        this(urlProvider, true);
    }

    public SuggestUrlDecoratorImpl(ReferrerProvider urlProvider, boolean enabled) {
        this.urlProvider = urlProvider;
        this.enabled = enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public <T extends DecoratableRequest> T decorate(T wrappedRequest) {
        Uri url = wrappedRequest.getUrl();

        boolean needRebuild = false;

        // A null result means the URL needs no correction and is kept.
        Uri rightRequestUrl = RequestUrlUtils.fixRequestUrl(url);
        if (rightRequestUrl != null) {
            needRebuild = true;
            url = rightRequestUrl;
        }

        Map<String, String> params = wrappedRequest.getParams();
        // Works on a copy so the wrapped request's map is never mutated. Null params become an
        // empty map.
        Map<String, String> paramsMapCopy = params == null ? new HashMap<String, String>() : new HashMap<>(params);

        // When disabled, pers_suggest=0 goes into both the params copy and the URL of personal
        // requests.
        if (!enabled && wrappedRequest.isPersonal()) {
            needRebuild = true;
            paramsMapCopy.put("pers_suggest", "0");
            Uri.Builder builder = url.buildUpon();
            builder.appendQueryParameter("pers_suggest", "0");
            url = builder.build();
        }

        // The referrer is looked up in order: the provider's referrer for this URL, then the
        // request's own, then the provider's default.
        String refferer = null;
        if (urlProvider != null) {
            refferer = urlProvider.getReferrer(url);
            if (refferer == null) {
                refferer = wrappedRequest.getReferrer();
                if (refferer == null) {
                    refferer = urlProvider.getDefaultReferrer();
                }
                needRebuild = true;
                url = urlProvider.applyReferrer(url, paramsMapCopy, refferer);
            } else {
                // A utm_referrer already in the request params is left in place and not applied
                // again.
                if (wrappedRequest.getParams() != null && wrappedRequest.getParams().get("utm_referrer") != null) {
                    // referrer is already present in the request params
                } else {
                    needRebuild = true;
                    url = urlProvider.applyReferrer(url, paramsMapCopy, refferer);
                }
            }
        }

        // When nothing changed, the same instance is returned rather than a copy.
        if (needRebuild) {
            return (T) wrappedRequest.copyWith(url, refferer, paramsMapCopy);
        } else {
            return wrappedRequest;
        }
    }
}
