package com.yandex.passport.internal.methods;

/**
 * The auto-login disabled flag as a method argument, under "is-auto-login-disabled": the key the
 * method factories read it back from.
 */
public final class AutoLoginDisabledParam extends MethodArgument {
    public AutoLoginDisabledParam(boolean disabled) {
        super(BooleanFlagKey.autoLoginDisabled, Boolean.valueOf(disabled));
    }
}
