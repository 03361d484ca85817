/*
 * Describes the GetPersonProfile request as two steps, the account uid and a display-name-variants
 * flag, with MethodArgs.PERSON_PROFILE_SERIALIZER as its descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import com.yandex.passport.api.PassportUid;

import java.util.List;


public final class GetPersonProfileMethod extends MethodBase {
    public final FlagRequest flagParam;
    public final UidArgument uidParam;
    public final List params;

    public GetPersonProfileMethod(PassportUid passportUid, boolean z) {
        super(MethodType.GetPersonProfile);
        this.uidParam = new UidArgument(passportUid);
        // z decides whether the flag step carries true or false under
        // MethodFlag.NEED_DISPLAY_NAME_VARIANTS.
        this.flagParam = new FlagRequest(MethodFlag.NEED_DISPLAY_NAME_VARIANTS, z);
        // The uid comes first, then the flag.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.uidParam, this.flagParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.PERSON_PROFILE_SERIALIZER;
    }
}
