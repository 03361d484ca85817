/*
 * Holds FLAG_KEY, pairing the name flag_name with FlagValue's Kotlin class; it reads flags from a
 * Bundle and serves as the flag step's key.
 */
package com.yandex.passport.internal.methods;

import unnamed.ConstraintLink;
import unnamed.ReflectionHolder;

public final class FlagKey extends ConstraintLink {
    public static final FlagKey FLAG_KEY = new FlagKey("flag_name", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FlagValue.class));

    public FlagKey(Object name, Object type) {
        super(name, type);
    }
}
