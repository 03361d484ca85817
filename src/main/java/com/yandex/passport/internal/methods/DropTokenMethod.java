/*
 * Holds an AuthResult as the single DropToken step, keyed by MethodArgs.AUTH_RESULT, the same key
 * DropTokenFactory reads it from; NoOpSerializer is the descriptor.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.AuthResult;

import java.util.Collections;
import java.util.List;

public final class DropTokenMethod extends MethodBase {
    public final MethodParameter tokenParam;
    public final List params;

    public DropTokenMethod(AuthResult authResult) {
        super(MethodType.DropToken);
        this.tokenParam = new MethodParameter(MethodArgs.AUTH_RESULT, authResult);
        // The step list is immutable, and every getSteps call returns this same list.
        this.params = Collections.singletonList(this.tokenParam);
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
