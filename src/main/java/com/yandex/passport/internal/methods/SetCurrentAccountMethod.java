package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUid;

import java.util.Collections;
import java.util.List;

/**
 * Switches the current account. The uid is the single step, under UidArgument.SERIALIZER, and nothing
 * is returned.
 */
public final class SetCurrentAccountMethod extends MethodBase {
    public final MethodParameter accountParam;
    public final List params;

    public SetCurrentAccountMethod(PassportUid passportUid) {
        super(MethodType.SetCurrentAccount);
        this.accountParam = new MethodParameter(UidArgument.SERIALIZER, passportUid);
        this.params = Collections.singletonList(this.accountParam);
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
