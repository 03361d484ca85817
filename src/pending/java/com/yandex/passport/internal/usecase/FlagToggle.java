package com.yandex.passport.internal.usecase;

import java.io.Closeable;

import unnamed.MutableStateFlow;

/**
 * Sets the use case's flag to true when created and back to false when closed.
 */
public final class FlagToggle implements Closeable {
    public final BaseAuthorizeUseCase useCase;

    public FlagToggle(BaseAuthorizeUseCase baseAuthorizeUseCase) {
        this.useCase = baseAuthorizeUseCase;
        ((MutableStateFlow) baseAuthorizeUseCase.state2).updateState(null, Boolean.TRUE);
    }

    /**
     * Use with try-with-resources so the flag returns to false even when the guarded block throws.
     */
    @Override
    public final void close() {
        ((MutableStateFlow) this.useCase.state2).updateState(null, Boolean.FALSE);
    }
}
