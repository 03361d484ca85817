/*
 * Abstract base view model whose single errors field the screens use to classify error codes and
 * turn them into messages.
 */
package com.yandex.passport.internal.ui.domik.base;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.DomikErrors;

public abstract class DomikBaseViewModel extends BaseViewModel {
    public final DomikErrors errors = new DomikErrors();
}
