/*
 * Singleton request of type IsAutoLoginFromCredentialManagerDisabled with no steps, since it keeps
 * MethodBase's empty list, so toBundle yields an empty Bundle; replies are read through
 * BooleanFlagKey.autoLoginDisabled.
 */
package com.yandex.passport.internal.methods;

public final class IsAutoLoginFromCredentialManagerDisabledMethod extends MethodBase {
    public static final IsAutoLoginFromCredentialManagerDisabledMethod INSTANCE;

    public IsAutoLoginFromCredentialManagerDisabledMethod(MethodType methodType) {
        super(methodType);
    }

    @Override
    public final BundleSerializer getDescriptor() {
        return BooleanFlagKey.autoLoginDisabled;
    }

    static {
        // Created once here and shared through INSTANCE.
        IsAutoLoginFromCredentialManagerDisabledMethod isAutoLoginFromCredentialManagerDisabledMethod = new IsAutoLoginFromCredentialManagerDisabledMethod(MethodType.IsAutoLoginFromCredentialManagerDisabled);
        INSTANCE = isAutoLoginFromCredentialManagerDisabledMethod;
    }
}
