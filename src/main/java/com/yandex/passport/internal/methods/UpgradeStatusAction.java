/*
 * Links the key "passport-upgrade-status" to the Kotlin class of PassportUpgradeStatus through the
 * single shared UPGRADE_STATUS constant, and ConstraintLink receives both as plain objects.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.api.PassportUpgradeStatus;

import unnamed.ConstraintLink;
import unnamed.ReflectionHolder;

public final class UpgradeStatusAction extends ConstraintLink {
    public static final UpgradeStatusAction UPGRADE_STATUS = new UpgradeStatusAction("passport-upgrade-status", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PassportUpgradeStatus.class));

    public UpgradeStatusAction(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
