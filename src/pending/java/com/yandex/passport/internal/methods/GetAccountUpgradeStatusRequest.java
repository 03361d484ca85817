/*
 * Request of type GetAccountUpgradeStatus built from a PassportUid and an Upgrader rather than a
 * Bundle; the result is described by PassportUpgradeStatusKey.key.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import java.util.List;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.upgrader.Upgrader;


public final class GetAccountUpgradeStatusRequest extends MethodBase {
    public final UidArgument accountParam;
    public final OpaqueParameter upgraderParam;
    public final List params;
    public final PassportUpgradeStatusKey resultType;

    public GetAccountUpgradeStatusRequest(PassportUid uid, Upgrader upgrader) {
        super(MethodType.GetAccountUpgradeStatus);
        UidArgument accountParam = new UidArgument(uid);
        // The Upgrader is wrapped as an OpaqueParameter under UpgradeStatusAction.UPGRADE_STATUS
        // and placed after the account in the step list.
        OpaqueParameter upgraderParam = new OpaqueParameter(UpgradeStatusAction.UPGRADE_STATUS, upgrader);
        this.accountParam = accountParam;
        this.upgraderParam = upgraderParam;
        this.params = CollectionsKt.listOf(new MethodArgument[]{this.accountParam, this.upgraderParam});
        this.resultType = PassportUpgradeStatusKey.key;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return this.resultType;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
