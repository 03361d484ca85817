/*
 * Request of type GetAccountsList: the required "passport-filter" parcelable is wrapped in a
 * GetAvailableAccountsFilter as the only argument, and the result is described by
 * PassportKeys.AVAILABLE_ACCOUNTS.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.yandex.passport.api.BundleUtils;
import com.yandex.passport.internal.entities.UserEntity;
import com.yandex.passport.internal.util.FilterParcelable;

import unnamed.Logger2;

public final class GetAccountsListRequest extends MethodBase {
    public final GetAvailableAccountsFilter filterParam;
    public final List params;

    public GetAccountsListRequest(Bundle bundle) {
        super(MethodType.GetAccountsList);
        Parcelable parcelable = BundleUtils.getParcelable(bundle, FilterParcelable.class, "passport-filter");
        // The filter is mandatory: when it is absent the error is logged and throw null raises a
        // NullPointerException, so construction never completes without one.
        if (parcelable == null) {
            Logger2.error("can't get required parcelable passport-filter");
            throw null;
        }
        UserEntity userEntity = (UserEntity) parcelable;
        GetAvailableAccountsFilter filterParam = new GetAvailableAccountsFilter(userEntity);
        this.filterParam = filterParam;
        this.params = Collections.singletonList(this.filterParam);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return PassportKeys.AVAILABLE_ACCOUNTS;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
