/*
 * Request of type GetAvailableAccounts whose single step is a filter read from the Bundle as a
 * Parcelable under passport-filter; replies are decoded by TypedSerializer.LIST_SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.api.ParcelableUtils;
import com.yandex.passport.internal.entities.UserEntity;
import com.yandex.passport.internal.util.PassportUtils;

import java.util.Collections;
import java.util.List;

import unnamed.Checks;
import unnamed.PreconditionsKt;

public final class GetAvailableAccountsMethod extends MethodBase {
    public final GetAvailableAccountsFilter filter;
    public final List steps;

    public GetAvailableAccountsMethod(Bundle bundle) {
        super(MethodType.GetAvailableAccounts);
        Parcelable parcelable = ParcelableUtils.getParcelable(bundle, PassportUtils.class, "passport-filter");
        // A missing filter is not defaulted: checkState runs and, should it return, throw null
        // raises NullPointerException.
        if (parcelable == null) {
            PreconditionsKt.checkState("can't get required parcelable passport-filter");
            throw null;
        }
        // The Parcelable is cast to UserEntity, so a different Parcelable type under that key
        // throws ClassCastException.
        GetAvailableAccountsFilter getAvailableAccountsFilter = new GetAvailableAccountsFilter((UserEntity) parcelable);
        this.filter = getAvailableAccountsFilter;
        this.steps = Collections.singletonList(this.filter);
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return TypedSerializer.LIST_SERIALIZER;
    }
}
