/*
 * Builds online suggest sources: build delegates to createSource, which first gives the state a
 * session id if it has none, then wires an OnlineSuggestsSource to a new SsdkOnlineRemoteApi made
 * from the provider's parameters, the factory's maximum request length and the state, and to the
 * provider's executor.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.composite.async.IAsyncSuggestsSource;
import com.yandex.suggest.composite.async.IAsyncSuggestsSourceBuilder;
import com.yandex.suggest.composite.online.SsdkOnlineRemoteApi;
import com.yandex.suggest.composite.online.SsdkOnlineRemoteApiFactory;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

import java.util.Objects;

public class OnlineSuggestsSourceBuilder implements IAsyncSuggestsSourceBuilder {
    /**
     * Public and replaceable; createSource reads only its maxRequestLength.
     */
    public SsdkOnlineRemoteApiFactory remoteApiFactory = new SsdkOnlineRemoteApiFactory();

    public OnlineSuggestsSourceBuilder() {
    }

    public final OnlineSuggestsSource createSource(SuggestProvider suggestProvider, String str, SuggestState suggestState, RequestStatManager requestStatManager) {
        // Only an unset session id is replaced by str, so a state already in a session keeps its
        // id.
        if (suggestState.sessionId == null) {
            suggestState.setSessionId(str);
        }
        SsdkOnlineRemoteApiFactory ssdkOnlineRemoteApiFactory = this.remoteApiFactory;
        Objects.requireNonNull(ssdkOnlineRemoteApiFactory);
        // The provider must be a SuggestProviderInternal, or this cast throws ClassCastException.
        SuggestProviderInternal.Parameters parameters = ((SuggestProviderInternal) suggestProvider).getParameters();
        return new OnlineSuggestsSource(suggestState, requestStatManager, new SsdkOnlineRemoteApi(parameters, ssdkOnlineRemoteApiFactory.maxRequestLength, suggestState), ((SuggestProviderInternal) suggestProvider).getParameters().executorProvider.getExecutor());
    }

    @Override
    public final IAsyncSuggestsSource build(SuggestProvider suggestProvider, String str, SuggestState suggestState, RequestStatManager requestStatManager, FuturesManager futuresManager) {
        return createSource(suggestProvider, str, suggestState, requestStatManager);
    }
}
