package com.yandex.passport.internal.methods;

/**
 * Parcelable keys (type 1) of the method arguments and results that the Bundle-built methods read
 * and write with the same constant. Callers show no key strings: these are chosen, and meet
 * because one constant writes and reads each entry.
 */
public final class MethodConstants {
    public static final MethodArgs ACCOUNT_PROPERTIES_READER = new MethodArgs((byte) 1, "properties", false);
    public static final MethodArgs ANONYMIZED_PROPERTIES_READER = new MethodArgs((byte) 1, "anonymized-user-info-properties", false);
    public static final MethodArgs ANONYMIZED_SERIALIZER = new MethodArgs((byte) 1, "anonymized-user-info", false);
    /**
     * Same entry as MethodArgs.FEATURE_SETTINGS, under which GetAuthorizationUrlMethodFactory reads
     * the settings back.
     */
    public static final MethodArgs FEATURE_SETTINGS_SERIALIZER = MethodArgs.FEATURE_SETTINGS;
    public static final MethodArgs USER_ENTITY_SERIALIZER = new MethodArgs((byte) 1, "passport-filter", false);
    public static final MethodArgs USER_ID_URL_READER = new MethodArgs((byte) 1, "user-id-url-properties", false);
    public static final MethodArgs USER_ID_URL_SERIALIZER = new MethodArgs((byte) 1, "user-id-url", false);

    private MethodConstants() {
    }
}
