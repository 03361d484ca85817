/*
 * Named boolean keys for reading yes/no results. Each constant wraps one key string, and a method
 * class returns one from getDescriptor, as DeleteSavedPushPayloadMethod does with
 * SAVED_PUSH_PAYLOAD_REMOVED.
 */
package com.yandex.passport.internal.methods;

public final class MethodFlag extends BundleBooleanKey {
    public static final MethodFlag ACCEPTED_OR_DECLINED = new MethodFlag("accepted-or-declined");
    public static final MethodFlag SAVED_PUSH_PAYLOAD_REMOVED = new MethodFlag("saved_push_payload_removed");
    public static final MethodFlag FORCE_CHECK = new MethodFlag("force_check");
    public static final MethodFlag CLIENT_BOUND = new MethodFlag("client-bound");
    public static final MethodFlag FORCE_UPDATE = new MethodFlag("force_update");
    public static final MethodFlag NEED_DISPLAY_NAME_VARIANTS = new MethodFlag("need-display-name-variants");
    public static final MethodFlag VPN_CHALLENGE_ACTIVITY_DISABLED = new MethodFlag("vpn_challenge_activity_disabled");

    /**
     * The key arrives as a plain Object and goes unchanged to BundleBooleanKey.
     */
    public MethodFlag(Object obj) {
        super(obj);
    }
}
