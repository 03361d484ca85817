/*
 * Request of type GetTrackFromMagic built from typed values rather than a Bundle; its result is
 * described by MethodArgs.TRACK_FROM_MAGIC.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import java.util.List;

import com.yandex.passport.api.impl.Environment2;


public final class GetTrackFromMagicRequest extends MethodBase {
    public final MethodParameter accountParam;
    public final List params;
    public final MethodParameter passwordParam;
    public final ValueParam magicParam;

    public GetTrackFromMagicRequest(Environment2 environment2, String str, String str2) {
        super(MethodType.GetTrackFromMagic);
        MethodParameter accountParam = new MethodParameter(environment2);
        // The first string is wrapped in a ValueParam tagged with byte 9, and the second is stored
        // under ParameterName.CRSF_TOKEN.
        ValueParam magicParam = new ValueParam((byte) 9, str);
        MethodParameter passwordParam = new MethodParameter(ParameterName.CRSF_TOKEN, str2);
        this.accountParam = accountParam;
        this.magicParam = magicParam;
        this.passwordParam = passwordParam;
        // Steps run in the order environment, then the ValueParam, then the CRSF_TOKEN parameter.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.accountParam, this.magicParam, this.passwordParam});
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.TRACK_FROM_MAGIC;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
