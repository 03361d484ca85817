/*
 * Three named boolean flags, each a BundleBooleanKey whose key string is read from and written to
 * a Bundle as a boolean.
 */
package com.yandex.passport.internal.methods;

public final class BooleanFlagKey extends BundleBooleanKey {
    public static final BooleanFlagKey autoLoginDisabled = new BooleanFlagKey("is-auto-login-disabled");
    public static final BooleanFlagKey credentialManagerForAutologin = new BooleanFlagKey("flag_credential_manager_for_autologin");
    public static final BooleanFlagKey inBackground = new BooleanFlagKey("is_in_background");

    /**
     * The key must be a String, since BundleBooleanKey casts it on every use.
     */
    public BooleanFlagKey(Object obj) {
        super(obj);
    }
}
