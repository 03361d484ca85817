/*
 * Coroutine frame that lets ServiceProviderProduct.performRequest resume after a suspension,
 * holding a request builder, the resumed value and a state label.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.network.RequestBuilder;
import com.yandex.passport.data.network.ServiceProviderProduct;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetMasterTokenContinuation extends ContinuationImpl {
    public RequestBuilder request;
    public Object result;
    public final ServiceProviderProduct repository;
    public int label;

    public GetMasterTokenContinuation(ServiceProviderProduct product, ContinuationImpl impl2) {
        super(impl2);
        this.repository = product;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited call produced, so performRequest can read it when it is
        // re-entered with this same frame.
        this.result = obj;
        // high bit flags that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.performRequest(null, this);
    }
}
