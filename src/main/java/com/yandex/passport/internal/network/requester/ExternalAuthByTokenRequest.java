/*
 * Fills a RequestBuilder for the external-token auth endpoint, using the path and fixed query
 * parameters it sets. The caller passes this object to whatever applies Function1 to a
 * RequestBuilder. All values are captured at construction and are only read here.
 */
package com.yandex.passport.internal.network.requester;

import com.yandex.passport.common.network.RequestBuilder;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExternalAuthByTokenRequest implements Function1 {
    public final String clientId;
    public final String clientSecret;
    public final String token;
    public final String provider;
    public final String application;
    public final String scope;
    public final Map extraParams;

    public ExternalAuthByTokenRequest(String clientId, String clientSecret, String token, String provider, String application, String scope, Map extraParams) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.token = token;
        this.provider = provider;
        this.application = application;
        this.scope = scope;
        this.extraParams = extraParams;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        requestBuilder.setPath("/1/external_auth_by_external_token");
        requestBuilder.addParam("client_id", this.clientId);
        requestBuilder.addParam("client_secret", this.clientSecret);
        requestBuilder.addParam("token", this.token);
        requestBuilder.addParam("provider", this.provider);
        requestBuilder.addParam("application", this.application);
        requestBuilder.addParam("scope", this.scope);
        // The caller-supplied extra parameters are added after the six fixed ones, in a single
        // call.
        requestBuilder.addParamMap(this.extraParams);
        // Function1 must return a value, so the builder is changed in place and Unit is returned.
        return Unit.INSTANCE;
    }
}
