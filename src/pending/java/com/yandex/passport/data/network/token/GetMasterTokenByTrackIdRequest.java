/*
 * Network request that obtains a master token by track id, built on the shared NetworkRequest
 * machinery. It passes the dispatchers, settings, client, handler and scheduler to the base class,
 * and routes request construction through the injected ServiceProviderProduct.
 */
package com.yandex.passport.data.network.token;

import androidx.core.app.j;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.BackendResponse;
import com.yandex.passport.common.network.NetworkClient;
import com.yandex.passport.data.network.ServiceProviderProduct;
import com.yandex.passport.data.network.core.NetworkRequest;
import com.yandex.passport.data.network.core.RequestProvider;
import com.yandex.passport.data.network.core.RequestScheduler;
import com.yandex.passport.internal.network.NetworkSettings;

public final class GetMasterTokenByTrackIdRequest extends NetworkRequest {
    public final ServiceProviderProduct serviceProviderProduct;

    public GetMasterTokenByTrackIdRequest(CoroutineDispatchers coroutineScopeHolder, NetworkClient networkClient, NetworkSettings networkSettings, TokenResponseHandler responseHandler, ServiceProviderProduct serviceProviderProduct, RequestScheduler requestScheduler) {
        // The j object pairs the GetMasterTokenByTrackIdBody serializer with the BackendResponse
        // serializer, and the string label names this request to the base class.
        super(coroutineScopeHolder, networkSettings, networkClient, new j((byte) 5, GetMasterTokenByTrackIdBody.Companion.serializer(), BackendResponse.Companion.serializer(), false), responseHandler, requestScheduler, "GetMasterTokenByTrackIdRequest", (byte) 0);
        this.serviceProviderProduct = serviceProviderProduct;
    }

    @Override
    public final RequestProvider getRequestProvider() {
        return this.serviceProviderProduct;
    }
}
