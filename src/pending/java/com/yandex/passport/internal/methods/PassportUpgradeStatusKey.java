package com.yandex.passport.internal.methods;

import kotlin.jvm.internal.Reflection;
import com.yandex.passport.api.PassportUpgradeStatus;

import unnamed.ConstraintLink;

/**
 * Bundle key "passport-upgrade-status" bound to the PassportUpgradeStatus type. Use the shared
 * INSTANCE.
 */
public final class PassportUpgradeStatusKey extends ConstraintLink {

    public static final PassportUpgradeStatusKey INSTANCE = new PassportUpgradeStatusKey("passport-upgrade-status", Reflection.getOrCreateKotlinClass(PassportUpgradeStatus.class));

    public PassportUpgradeStatusKey(Object key, Object type) {
        super(key, type);
    }
}
