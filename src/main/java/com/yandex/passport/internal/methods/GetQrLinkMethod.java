/*
 * Builds the GetQrLink method from a Bundle: an environment and a QR path string become two steps,
 * and MethodArgs.QR_LINK_SERIALIZER is its descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.impl.Environment2;

import java.util.List;


public final class GetQrLinkMethod extends MethodBase {
    public final MethodParameter environmentParam;
    public final ValueParam qrPathParam;
    public final List params;

    public GetQrLinkMethod(Bundle bundle) {
        super(MethodType.GetQrLink);
        Environment2 environment2 = (Environment2) MethodArgs.ENVIRONMENT.get(bundle);
        // ArgumentKey.qrPath reads the path and also keys its step.
        ValueParam valueParam = new ValueParam(ArgumentKey.qrPath, ArgumentKey.qrPath.getString(bundle));
        this.qrPathParam = valueParam;
        this.environmentParam = new MethodParameter(environment2);
        // The steps run environment first, then the path; the list is built once and reused by
        // getSteps.
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.environmentParam, valueParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return MethodArgs.QR_LINK_SERIALIZER;
    }
}
