/*
 * Account data for a devices-management screen, keyed by uid, location id, theme, service and
 * brand. It serves as ThemedData by returning theme and as UidData by returning uid. Equality and
 * hashing cover all five fields in the constructor's order. It passes 17 to AccountData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.Uid;

import unnamed.CommonHelpers;
import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ManagingPlusDevices extends AccountData implements ThemedData, UidData {
    public final String brand;
    public final long locationId;
    public final String service;
    public final Theme theme;
    public final Uid uid;

    public ManagingPlusDevices(Uid uid, long locationId, Theme theme, String service, String brand) {
        super(17);
        this.uid = uid;
        this.locationId = locationId;
        this.theme = theme;
        this.service = service;
        this.brand = brand;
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
        if (!(o instanceof ManagingPlusDevices)) {
            return false;
        }
        ManagingPlusDevices other = (ManagingPlusDevices) o;
        // uid is compared with equals directly, so it must be non-null. theme is compared by
        // reference. service and brand may be null and use areEqual.
        if (!this.uid.equals(other.uid) || this.locationId != other.locationId || this.theme != other.theme || !Intrinsics.areEqual(this.service, other.service) || !Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final Uid getUid() {
        return this.uid;
    }

    @Override
    public final int hashCode() {
        // The hash folds uid, then locationId, theme and service, each step multiplied by 31.
        // brand is added last with no multiplier, and a null brand adds 0.
        int result = CommonHelpers.combineLongHash(this.uid.hashCode() * 31, 31, this.locationId);
        int result2 = CommonHelpers.combineStringHash((this.theme.hashCode() + result) * 31, this.service, 31);
        return (this.brand == null ? 0 : this.brand.hashCode()) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ManagingPlusDevices(uid=");
        sb.append(this.uid);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", service=");
        sb.append(this.service);
        sb.append(", brand=");
        return ToStringUtils.appendAndClose(sb, this.brand, ')');
    }
}
