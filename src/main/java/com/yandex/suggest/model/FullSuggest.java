/*
 * Base for suggests that open an address. It adds a URL, a referer and extra URL parameters to the
 * base suggest fields and prints them in describeFields. Each subclass must copy itself with new
 * values for these three.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.CallSuper;

import java.util.Map;

/**
 * подсказка с адресом
 */
public abstract class FullSuggest extends IntentSuggest {
    /**
     * адрес
     */
    public final Uri url;

    public final String referer;

    /**
     * доп. параметры адреса
     */
    public final Map<String, String> urlParams;

    public FullSuggest(String text, double weight, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, int uniqueId, boolean deletable, boolean insertable) {
        super(text, weight, sourceType, serverSrc, uniqueId, deletable, insertable);
        this.referer = referer;
        this.url = url;
        this.urlParams = urlParams;
    }

    @CallSuper
    @Override
    public String describeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describeFields());
        sb.append(", mUrl=").append(url);
        sb.append(", mReferer='").append(referer).append('\'');
        // The parameters print under the label mUrlRequiredParams.
        sb.append(", mUrlRequiredParams=").append(urlParams);
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("FullSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    /**
     * Implementations return a new suggest with the given URL, referer and parameters; DivSuggest
     * drops the last two.
     */
    public abstract FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams);


}
