/*
 * Request of type UpdatePersonProfile with two steps, a uid and a person profile, both read from
 * the Bundle in the constructor; toBundle writes them in that order and replies go to
 * NoOpSerializer.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.List;


public final class UpdatePersonProfileMethod extends MethodBase {
    public final UidArgument uidParam;
    public final MethodParameter profileParam;
    public final List params;

    public UpdatePersonProfileMethod(Bundle bundle) {
        super(MethodType.UpdatePersonProfile);
        // Missing environment or passport-uid keys read as 0 and 0L.
        PassportUid uid = new PassportUid(Environment2.fromInt(bundle.getInt("environment")),
                bundle.getLong("passport-uid"));
        this.uidParam = new UidArgument(uid);
        // The profile step keeps PERSON_PROFILE_SERIALIZER, the same object that read the value.
        this.profileParam = new MethodParameter(MethodArgs.PERSON_PROFILE_SERIALIZER,
                MethodArgs.PERSON_PROFILE_SERIALIZER.read(bundle));
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.uidParam, this.profileParam});
    }

    @Override
    public final List getSteps() {
        return this.params;
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
