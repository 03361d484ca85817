/*
 * Request of type GetChildCodeByUidParent built from three Bundle values: a uid read by
 * UID_READER, a second uid read by UID2_READER and a ClientCredentialProvider stored as a
 * Parcelable. Each becomes a step in that order, and replies are decoded by
 * CLIENT_CREDENTIAL_SERIALIZER.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.api.ParcelableUtils;
import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.credentials.ClientCredentialProvider;
import com.yandex.passport.internal.util.PassportUtils;

import java.util.List;

import unnamed.Checks;
import unnamed.PreconditionsKt;

public final class GetChildCodeByUidParentMethod extends MethodBase {
    public final ParameterizedCall firstStep;
    public final UidParam secondStep;
    public final MethodParameter thirdStep;
    public final List steps;

    public GetChildCodeByUidParentMethod(Bundle bundle) {
        super(MethodType.GetChildCodeByUidParent);
        ParamReader uidReader = MethodConstants.UID_READER;
        // Each reader is kept in a local, so the same object that reads the value here is stored
        // with it in its step.
        PassportUid uid = (PassportUid) uidReader.read(bundle);
        ParamReader parentUidReader = MethodConstants.UID2_READER;
        PassportUid parentUid = (PassportUid) parentUidReader.read(bundle);
        Parcelable parcelable = ParcelableUtils.getParcelable(bundle, PassportUtils.class, "client-credential-provider");
        // A missing provider is not defaulted: checkState runs and, should it return, throw null
        // raises NullPointerException.
        if (parcelable == null) {
            PreconditionsKt.checkState("can't get required parcelable client-credential-provider");
            throw null;
        }
        // The cast throws ClassCastException if another Parcelable type is stored under
        // client-credential-provider.
        ClientCredentialProvider provider = (ClientCredentialProvider) parcelable;
        this.firstStep = new ParameterizedCall(uidReader, uid);
        this.secondStep = new UidParam(parentUidReader, parentUid);
        this.thirdStep = new MethodParameter(provider);
        this.steps = CollectionsKt.listOf(new MethodArgument[]{this.firstStep, this.secondStep, this.thirdStep});
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return MethodConstants.CLIENT_CREDENTIAL_SERIALIZER;
    }
}
