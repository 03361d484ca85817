/*
 * Request of type UpdateAvatar that reads an account UID and a Uri from a Bundle, and whose result
 * descriptor is NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;


public final class UpdateAvatarRequest extends MethodBase {

    public final UidArgument accountParam;

    public final OpaqueValueRecord uriParam;

    public final List params;

    public UpdateAvatarRequest(Bundle bundle) {
        super(MethodType.UpdateAvatar);
        PassportUid uidA = new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        PropertyKeyBase propertyKeyBase = MethodArgs.URI_KEY;
        // The same URI_KEY both reads the Uri from the Bundle and keys the OpaqueValueRecord that
        // carries it onward.
        Uri uri = (Uri) propertyKeyBase.value(bundle);
        UidArgument uidArg = new UidArgument(uidA);
        OpaqueValueRecord opaqueValueRecord = new OpaqueValueRecord(propertyKeyBase, uri);
        this.accountParam = uidArg;
        this.uriParam = opaqueValueRecord;
        // The account argument precedes the Uri record.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.accountParam, this.uriParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
