package com.yandex.passport.internal.usecase;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.Closeable;


/**
 * Sets the use case's flag to true when created and back to false when closed.
 */
public final class FlagToggle implements Closeable {
    public final BaseAuthorizeUseCase useCase;

    public FlagToggle(BaseAuthorizeUseCase baseAuthorizeUseCase) {
        this.useCase = baseAuthorizeUseCase;
        ((MutableStateFlow) baseAuthorizeUseCase.state2).setValue(Boolean.TRUE);
    }

    /**
     * Use with try-with-resources so the flag returns to false even when the guarded block throws.
     */
    @Override
    public final void close() {
        ((MutableStateFlow) this.useCase.state2).setValue(Boolean.FALSE);
    }
}
