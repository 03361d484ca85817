/*
 * Dependency provider whose get builds one of two objects, chosen by the type byte. Kind 0 builds
 * a ChunkedAdapter from the five providers themselves. Every other value resolves each provider
 * with get and builds a UriAuthUseCase from the results. The five provider fields are reused by
 * position across both kinds, so their names describe only the kind-0 meaning.
 */
package com.yandex.passport.roundabout.ui;

import unnamed.ValueProvider4;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.LanguageProvider;
import com.yandex.passport.data.network.NetworkClientProvider;
import com.yandex.passport.internal.badges.DependencyProvider;
import com.yandex.passport.internal.core.tokens.TokenRepository;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.ui.UriAuthUseCase;
import com.yandex.passport.roundabout.ui.items.ItemChunkProvider;

import unnamed.Holder2;

public final class AdapterProvider implements ValueProvider4 {
    /**
     * Selects the product in get; only 0 is tested, so any other byte takes the default branch.
     */
    public final byte type;
    public final ValueProvider4 badgesProvider;
    public final ValueProvider4 itemsProvider;
    public final ValueProvider4 itemChunkProvider;
    public final ValueProvider4 secondItemChunkProvider;
    public final ValueProvider4 thirdChunkProvider;

    /**
     * Provider order matters: the same positions feed the ChunkedAdapter constructor in kind 0 and
     * the UriAuthUseCase constructor in the default kind.
     */
    public AdapterProvider(ValueProvider4 provider, ValueProvider4 provider2, ValueProvider4 provider3, ValueProvider4 provider4, ValueProvider4 provider5, byte b) {
        this.type = b;
        this.badgesProvider = provider;
        this.itemsProvider = provider2;
        this.itemChunkProvider = provider3;
        this.secondItemChunkProvider = provider4;
        this.thirdChunkProvider = provider5;
    }

    @Override
    public final Object get() {
        byte kind = this.type;
        Holder2 thirdChunk = this.thirdChunkProvider;
        Holder2 secondItemChunk = this.secondItemChunkProvider;
        Holder2 itemChunk = this.itemChunkProvider;
        ValueProvider4 items = this.itemsProvider;
        Holder2 badges = this.badgesProvider;
        switch (kind) {
            case 0: {
                // Kind 0 casts the providers rather than their values, so each must be an instance
                // of the named provider class or a ClassCastException is thrown; ChunkedAdapter
                // receives them unresolved.
                DependencyProvider dependencyProvider = (DependencyProvider) badges;
                ItemsProvider firstItems = (ItemsProvider) items;
                ItemChunkProvider firstChunk = (ItemChunkProvider) itemChunk;
                ItemChunkProvider secondChunk = (ItemChunkProvider) secondItemChunk;
                ItemsProvider lastItems = (ItemsProvider) thirdChunk;
                return new ChunkedAdapter(dependencyProvider, firstItems, firstChunk, secondChunk, lastItems);
            }
            default: {
                // Each provider is resolved with get on every call, in constructor-argument order:
                // dispatchers, network client, token repository, account use case, language
                // provider.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) badges.get();
                // The items slot must itself be a NetworkClientProvider before its get is called.
                NetworkClient networkClient = (NetworkClient) ((NetworkClientProvider) items).get();
                TokenRepository tokenRepository = (TokenRepository) itemChunk.get();
                AccountUseCase accountUseCase = (AccountUseCase) secondItemChunk.get();
                LanguageProvider languageProvider = (LanguageProvider) thirdChunk.get();
                return new UriAuthUseCase(dispatchers, networkClient, tokenRepository, accountUseCase, languageProvider);
            }
        }
    }
}
