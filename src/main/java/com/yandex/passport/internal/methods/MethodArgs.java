/*
 * Extends PropertyKeyBase with a second encoding: type 2 keys store an Environment2 as its
 * integer, while every other type falls back to the base class's Parcelable storage. read, get,
 * getValue and the inherited deserialize and value all end in the overridden read, so whatever
 * serialize wrote comes back through any of them.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.impl.Environment2;

/**
 * Keys of the method arguments and results that travel as one Parcelable (type 1), and the
 * environment, which travels as its integer under "environment" (type 2).
 */
public final class MethodArgs extends PropertyKeyBase {
    public static final MethodArgs ACCOUNT_ARG = new MethodArgs((byte) 1, "account", false);
    public static final MethodArgs AUTH_COOKIE = new MethodArgs((byte) 1, "auth-cookie", false);
    public static final MethodArgs AUTH_RESULT = new MethodArgs((byte) 1, "auth-result", false);
    public static final MethodArgs CREDENTIALS_ARG = new MethodArgs((byte) 1, "client-credential-provider", false);
    public static final MethodArgs ENTITY_ARG = new MethodArgs((byte) 1, "authorization-code", false);
    /**
     * The only type 2 constant here, so it is the only key whose value is written with putInt
     * instead of putParcelable.
     */
    public static final MethodArgs ENVIRONMENT = new MethodArgs((byte) 2, "environment", false);
    /**
     * Same entry as ENVIRONMENT: the calls write it under this name and the factories read it
     * under the other.
     */
    public static final MethodArgs ENVIRONMENT_ARG = ENVIRONMENT;
    public static final MethodArgs FEATURE_SETTINGS = new MethodArgs((byte) 1, "feature-settings", false);
    public static final MethodArgs PERSON_PROFILE_SERIALIZER = new MethodArgs((byte) 1, "person-profile", false);
    public static final MethodArgs PUSH_CODE_GETTER = new MethodArgs((byte) 1, "push-code", false);
    public static final MethodArgs QR_LINK_SERIALIZER = new MethodArgs((byte) 1, "qr-link", false);
    /**
     * Optional, unlike the other constants: a reply without it reads as null and nothing is
     * logged.
     */
    public static final MethodArgs SILENT_PUSH_CONFIG = new MethodArgs((byte) 1, "silent-push-config", true);
    public static final MethodArgs TOKEN = new MethodArgs((byte) 1, "client-token", false);
    public static final MethodArgs TRACK_FROM_MAGIC = new MethodArgs((byte) 1, "track-from-magic", false);
    public static final MethodArgs TRACK_ID = new MethodArgs((byte) 1, "track_id", false);
    public static final MethodArgs TURBO_APP_USER_INFO = new MethodArgs((byte) 1, "turbo-app-user-info", false);
    public static final MethodArgs URI_KEY = new MethodArgs((byte) 1, "uri", false);
    public static final MethodArgs USER_CREDENTIALS = new MethodArgs((byte) 1, "credentials", false);
    public static final MethodArgs VPN_STATUS_SERIALIZER = new MethodArgs((byte) 1, "vpn-status", false);

    public MethodArgs(byte type, String key, boolean optional) {
        super(type, key, optional);
    }

    @Override
    public Object read(Bundle bundle) {
        if (this.type == 2) {
            // getInt returns 0 for an absent key, so a missing environment never reads as null or
            // gets logged; it becomes whatever fromInt makes of 0.
            return Environment2.fromInt(bundle.getInt(this.key));
        }
        // Type 1 keys take the base path, with its class loader setup and missing-value log.
        return super.read(bundle);
    }

    public Object get(Bundle bundle) {
        return read(bundle);
    }

    public Object getValue(Bundle bundle) {
        return read(bundle);
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        if (this.type == 2) {
            // The cast and the getInteger call mean a null or non-Environment2 value throws here,
            // at write time.
            bundle.putInt(this.key, ((Environment2) obj).getInteger());
            return;
        }
        super.serialize(bundle, obj);
    }
}
