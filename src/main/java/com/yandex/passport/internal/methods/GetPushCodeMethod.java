/*
 * Builds the GetPushCode method: a PushCodeHolder read from the Bundle becomes its single step,
 * and ArgumentKey.pushCode is its descriptor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.push.PushCodeHolder;

import java.util.Collections;
import java.util.List;

public final class GetPushCodeMethod extends MethodBase {
    public final MethodParameter pushCodeParam;
    public final List params;

    public GetPushCodeMethod(Bundle bundle) {
        super(MethodType.GetPushCode);
        // MethodArgs.PUSH_CODE_GETTER both reads the value and keys the step, so reading and
        // writing use one key.
        this.pushCodeParam = new MethodParameter(MethodArgs.PUSH_CODE_GETTER, (PushCodeHolder) MethodArgs.PUSH_CODE_GETTER.get(bundle));
        this.params = Collections.singletonList(this.pushCodeParam);
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return ArgumentKey.pushCode;
    }
}
