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

    /**
     * The same shared instance, under the name the upgrade-status request reads it by.
     */
    public static final PassportUpgradeStatusKey key = INSTANCE;

    public PassportUpgradeStatusKey(Object key, Object type) {
        super(key, type);
    }
}
