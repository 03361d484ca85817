/*
 * Function reference that builds a GetAuthorizationUrlMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.FeatureSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetAuthorizationUrlMethodFactory extends FunctionReferenceImpl implements Function1 {
    public static final GetAuthorizationUrlMethodFactory INSTANCE = new GetAuthorizationUrlMethodFactory(1, GetAuthorizationUrlMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public GetAuthorizationUrlMethodFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object bundle) {
        Bundle p1 = (Bundle) bundle;
        // Unlike the other factories here, the Bundle itself is not passed on: only the
        // FeatureSettings read through MethodArgs.FEATURE_SETTINGS reaches the constructor, so
        // other entries in the Bundle play no part.
        return new GetAuthorizationUrlMethod((FeatureSettings) MethodArgs.FEATURE_SETTINGS.value(p1));
    }
}
