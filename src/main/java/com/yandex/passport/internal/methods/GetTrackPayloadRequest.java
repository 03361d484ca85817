/*
 * Request of type GetTrackPayload with two arguments read from a Bundle, an account UID and a
 * string under ParameterName.PROCESS_TAG, and a result described by CredentialKeys.TRACK_PAYLOAD.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import unnamed.BundleParam;

public final class GetTrackPayloadRequest extends MethodBase {
    public final List params;
    public final MethodParameter payloadParam;
    public final UidArgument accountParam;

    public GetTrackPayloadRequest(Bundle bundle) {
        super(MethodType.GetTrackPayload);
        // Environment and UID are read without a presence check, so absent keys read as 0.
        PassportUid from = new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        BundleParam processTag = ParameterName.PROCESS_TAG;
        String string = processTag.readString(bundle);
        UidArgument accountParam = new UidArgument(from);
        MethodParameter payloadParam = new MethodParameter(processTag, string);
        this.accountParam = accountParam;
        this.payloadParam = payloadParam;
        // The account argument comes first and the PROCESS_TAG parameter second.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.accountParam, this.payloadParam});
    }

    @Override
    public BundleSerializer getDescriptor() {
        return CredentialKeys.TRACK_PAYLOAD;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
