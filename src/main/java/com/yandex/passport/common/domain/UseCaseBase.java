/*
 * Abstract base that passes its value and byte id to BaseViewState.
 */
package com.yandex.passport.common.domain;

import unnamed.BaseViewState;

public abstract class UseCaseBase extends BaseViewState
{
    public UseCaseBase(final Object value, final byte id) {
        super(value, id);
    }
}
