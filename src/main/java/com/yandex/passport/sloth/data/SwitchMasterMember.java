/*
 * Account data for switching from initialUid to targetUid at a given locationId, with a flag
 * saying whether a token update is needed and a theme. It serves as ThemedData but not UidData, so
 * it exposes no single uid through getUid. Equality, hashing and toString cover all five fields in
 * constructor order. It passes 18 to AccountData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.EnumHelpers;
import com.yandex.passport.common.core.Uid;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class SwitchMasterMember extends AccountData implements ThemedData {
    public final Uid initialUid;
    public final boolean isUpdateTokenRequired;
    public final long locationId;
    public final Theme theme;
    public final Uid targetUid;

    public SwitchMasterMember(Uid initialUid, Uid targetUid, long locationId, boolean isUpdateTokenRequired, Theme theme) {
        super(18);
        this.initialUid = initialUid;
        this.targetUid = targetUid;
        this.locationId = locationId;
        this.isUpdateTokenRequired = isUpdateTokenRequired;
        this.theme = theme;
    }

    @Override
    public final Theme getTheme() {
        return this.theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchMasterMember)) {
            return false;
        }
        SwitchMasterMember other = (SwitchMasterMember) o;
        // Both uids go through areEqual. theme is compared by reference, and locationId and the
        // flag are compared as primitives.
        if (!Intrinsics.areEqual(this.initialUid, other.initialUid) || !Intrinsics.areEqual(this.targetUid, other.targetUid) || this.locationId != other.locationId || this.isUpdateTokenRequired != other.isUpdateTokenRequired || this.theme != other.theme) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.initialUid.hashCode() * 31;
        // Starting from initialUid's hash times 31, the nested calls fold in targetUid (null
        // allowed through combineNullable), then locationId, then isUpdateTokenRequired.
        int result2 = HashCodes.combine(CommonHelpers.combineLongHash(EnumHelpers.combineNullable(this.targetUid, result, 31), 31, this.locationId), 31, this.isUpdateTokenRequired);
        // theme is added last with no multiplier, so it must be non-null.
        return this.theme.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchMasterMember(initialUid=");
        sb.append(this.initialUid);
        sb.append(", targetUid=");
        sb.append(this.targetUid);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", isUpdateTokenRequired=");
        sb.append(this.isUpdateTokenRequired);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }
}
