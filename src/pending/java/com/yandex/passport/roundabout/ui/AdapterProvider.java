package com.yandex.passport.roundabout.ui;

import com.yandex.passport.common.coroutine.CoroutineScopeHolder;
import com.yandex.passport.common.ui.lang.LanguageProvider;
import com.yandex.passport.data.network.NetworkClientProvider;
import com.yandex.passport.internal.badges.DependencyProvider;
import com.yandex.passport.internal.core.tokens.TokenRepository;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.ui.UriAuthUseCase;
import com.yandex.passport.roundabout.ui.items.ItemChunkProvider;

import unnamed.Holder2;
import unnamed.Provider3;

public final class AdapterProvider implements Provider3 {
    public final byte type;
    public final Provider3 badgesProvider;
    public final Provider3 itemsProvider;
    public final Provider3 itemChunkProvider;
    public final Provider3 secondItemChunkProvider;
    public final Provider3 thirdChunkProvider;

    public AdapterProvider(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, byte b) {
        this.type = b;
        this.badgesProvider = provider;
        this.itemsProvider = provider2;
        this.itemChunkProvider = provider3;
        this.secondItemChunkProvider = provider4;
        this.thirdChunkProvider = provider5;
    }

    @Override
    public final Object get() {
        // Kind 0 casts the providers themselves, without calling get(). They must be a
        // DependencyProvider, an ItemsProvider, two ItemChunkProviders and an ItemsProvider, in
        // that constructor order.
        byte kind = this.type;
        Holder2 thirdChunk = this.thirdChunkProvider;
        Holder2 secondItemChunk = this.secondItemChunkProvider;
        Holder2 itemChunk = this.itemChunkProvider;
        Provider3 items = this.itemsProvider;
        Holder2 badges = this.badgesProvider;
        switch (kind) {
            case 0: {
                DependencyProvider dependencyProvider = (DependencyProvider) badges;
                ItemsProvider firstItems = (ItemsProvider) items;
                ItemChunkProvider firstChunk = (ItemChunkProvider) itemChunk;
                ItemChunkProvider secondChunk = (ItemChunkProvider) secondItemChunk;
                ItemsProvider lastItems = (ItemsProvider) thirdChunk;
                return new ChunkedAdapter(dependencyProvider, firstItems, firstChunk, secondChunk, lastItems);
            }
            // Every other kind calls get() on each provider and builds a UriAuthUseCase. The
            // second provider must be a NetworkClientProvider, and argument order fixes which
            // result feeds which parameter.
            default: {
                CoroutineScopeHolder dispatchers = (CoroutineScopeHolder) badges.get();
                NetworkClient networkClient = (NetworkClient) ((NetworkClientProvider) items).get();
                TokenRepository tokenRepository = (TokenRepository) itemChunk.get();
                AccountUseCase accountUseCase = (AccountUseCase) secondItemChunk.get();
                LanguageProvider languageProvider = (LanguageProvider) thirdChunk.get();
                return new UriAuthUseCase(dispatchers, networkClient, tokenRepository, accountUseCase, languageProvider);
            }
        }
    }
}
