/*
 * Forwards view model LiveData values to a BasePassportFragment. Kind 0 passes the value as an
 * EventError to handleUiEvent, and any other kind unboxes a Boolean for setLoading;
 * BasePassportFragment registers one of each in onViewCreated.
 */
package com.yandex.passport.internal.ui.base;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.util.ValueObserver;

public final class BaseActionConsumer implements ValueObserver {

    public final BasePassportFragment fragment;
    public final byte kind;

    public BaseActionConsumer(BasePassportFragment baseviewmodel, byte kind111) {
        kind = kind111;
        fragment = baseviewmodel;
    }

    @Override
    public final void onChanged(Object obj) {
        byte kind1 = kind;
        BasePassportFragment baseviewmodel = fragment;
        switch (kind1) {
            case 0:
                baseviewmodel.handleUiEvent((EventError) obj);
                break;
            default:
                baseviewmodel.setLoading(((Boolean) obj).booleanValue());
                break;
        }
    }
}
