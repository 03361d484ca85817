/*
 * Screen data for confirming a phone number for the account uid at a given locationId. The phone
 * number is optional, and the screen carries an editable flag and the login properties. No
 * canGoBack field is stored. hashCode and toString both add a fixed canGoBack of true, so every
 * PhoneConfirm reports it the same way. It passes 3 to ScreenData.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class PhoneConfirm extends ScreenData implements UidData {
    public final boolean editable;
    public final long locationId;
    public final String phoneNumber;
    public final SlothLoginProperties properties;
    public final Uid uid;

    public PhoneConfirm(Uid uid, long locationId, String phoneNumber, boolean editable, SlothLoginProperties properties) {
        super(3);
        this.uid = uid;
        this.locationId = locationId;
        this.phoneNumber = phoneNumber;
        this.editable = editable;
        this.properties = properties;
    }

    @Override
    public final SlothLoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneConfirm)) {
            return false;
        }
        PhoneConfirm other = (PhoneConfirm) o;
        // uid and properties are compared with equals directly, so they must be non-null.
        // phoneNumber may be null.
        if (!this.uid.equals(other.uid) || this.locationId != other.locationId || !Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) || this.editable != other.editable || !this.properties.equals(other.properties)) {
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
        int result = CommonHelpers.combineLongHash(this.uid.hashCode() * 31, 31, this.locationId);
        String phoneNumber = this.phoneNumber;
        // A null phoneNumber adds 0 before editable is folded in through HashCodes.combine.
        int result2 = HashCodes.combine((result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31, 31, this.editable);
        int result3 = (this.properties.hashCode() + result2) * 31;
        // Boolean.hashCode(true) is the same for every instance. It shifts all hashes equally and
        // does not help tell objects apart.
        return Boolean.hashCode(true) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneConfirm(uid=");
        sb.append(this.uid);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        // The literal true is printed here because no field holds canGoBack.
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
