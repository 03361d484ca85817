/*
 * Defines the string keys under which method arguments are read from and written to Bundles. Every
 * constant passes the same byte value 7 together with its key name. AuthorizeByDeviceCodeMethod
 * uses DEVICE_CODE both to read its string and as that argument's serializer, and
 * MethodParameter(String) uses HOST.
 */
package com.yandex.passport.internal.methods;

import unnamed.BundleParam;

public final class ParameterName extends BundleParam {
    public static final ParameterName MACHINE_READABLE_LOGIN = new ParameterName((byte) 7, "machine-readable-login");
    public static final ParameterName MASTER_TOKEN = new ParameterName((byte) 7, "master-token");
    public static final ParameterName OAUTH_TOKEN = new ParameterName((byte) 7, "oauth-token");
    /**
     * The key string "oauth-token" is the same as OAUTH_TOKEN's, so both constants address the
     * same Bundle entry.
     */
    public static final ParameterName OAUTH_TOKEN_SECONDARY = new ParameterName((byte) 7, "oauth-token");
    public static final ParameterName STASH_CELL = new ParameterName((byte) 7, "stash-cell");
    public static final ParameterName URL = new ParameterName((byte) 7, "url");
    public static final ParameterName ACCOUNT_NAME = new ParameterName((byte) 7, "account-name");
    /**
     * MethodParameter(String) uses this key for every plain string argument.
     */
    public static final ParameterName HOST = new ParameterName((byte) 7, "host");
    public static final ParameterName TRACK_ID = new ParameterName((byte) 7, "track-id");
    public static final ParameterName DEBUG_JSON = new ParameterName((byte) 7, "debug-json");
    public static final ParameterName BRAND = new ParameterName((byte) 7, "brand");
    public static final ParameterName FROM_VALUE_KEY = new ParameterName((byte) 7, "from-value-key");
    public static final ParameterName PROCESS_TAG = new ParameterName((byte) 7, "process_tag");
    public static final ParameterName CRSF_TOKEN = new ParameterName((byte) 7, "crsf_token");
    public static final ParameterName SERVICE = new ParameterName((byte) 7, "service");
    public static final ParameterName USER_CODE = new ParameterName((byte) 7, "user-code");
    public static final ParameterName DEVICE_CODE = new ParameterName((byte) 7, "device-code");
    public static final ParameterName NORMALIZED_DISPLAY_LOGIN = new ParameterName((byte) 7, "normalized_display_login");

    /**
     * The byte and the name go unchanged to BundleParam.
     */
    public ParameterName(byte b, String str) {
        super(b, str);
    }
}
