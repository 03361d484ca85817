package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

/**
 * The account uid argument. It is written as "environment" (int) and "passport-uid" (long), the
 * two keys that the method constructors read back.
 */
public final class UidArgument extends MethodArgument {
    public static final BundleSerializer SERIALIZER = new BundleSerializer() {
        @Override
        public Object deserialize(Bundle bundle) {
            return new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        }

        @Override
        public String getKey() {
            return "passport-uid";
        }

        @Override
        public void serialize(Bundle bundle, Object obj) {
            PassportUid uid = (PassportUid) obj;
            bundle.putInt("environment", uid.getEnvironment().getInteger());
            bundle.putLong("passport-uid", uid.getValue());
        }
    };

    public UidArgument(PassportUid uid) {
        super(SERIALIZER, uid);
    }
}
