/*
 * Parcelable record of a named rollout with a version and a fully-rolled-out flag. The version
 * comes from versionValue unless that is -1, in which case it comes from versionCode. equals,
 * hashCode, toString and writeToParcel all use that effective version rather than the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutInfo extends f4 {
    public static final Parcelable.Creator<RolloutInfo> CREATOR = new hhi((byte) 8);
    public final boolean fullyRolledOut;
    public final String name;
    public final int versionCode;
    public final long versionValue;

    public RolloutInfo(String str, int i, boolean z, long j) {
        this.name = str;
        this.versionCode = i;
        this.versionValue = j;
        this.fullyRolledOut = z;
    }

    public final long getVersion() {
        long j = this.versionValue;
        // For example, versionCode 3 with versionValue -1 gives 3, and 3 with 7 gives 7.
        return j == -1 ? this.versionCode : j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutInfo) {
            RolloutInfo rolloutInfo = (RolloutInfo) obj;
            // Because the effective version is compared, name n with code 5 and value -1 equals
            // name n with code -1 and value 5.
            if (op2.w(this.name, rolloutInfo.name) && getVersion() == rolloutInfo.getVersion() && this.fullyRolledOut == rolloutInfo.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[3];
        objArr[0] = this.name;
        objArr[1] = Long.valueOf(getVersion());
        objArr[2] = Boolean.valueOf(this.fullyRolledOut);
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        g7a toStringHelper = new g7a(this);
        toStringHelper.a(this.name, "name");
        toStringHelper.a(Long.valueOf(getVersion()), "version");
        toStringHelper.a(Boolean.valueOf(this.fullyRolledOut), "is_fully_rolled_out");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginFieldHeader = ep2.k0(parcel, 20293);
        ep2.g0(parcel, 1, this.name);
        ep2.j0(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // Field 3 holds the effective version, so a raw versionValue of -1 is written as
        // versionCode.
        long version = getVersion();
        ep2.j0(parcel, 3, 8);
        parcel.writeLong(version);
        ep2.j0(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ep2.l0(parcel, beginFieldHeader);
    }

    /**
     * Version-only form: versionCode -1 makes getVersion return j, and the item is not fully
     * rolled out.
     */
    public RolloutInfo(String str, long j) {
        this(str, -1, false, j);
    }

    /**
     * Name-only form: fully rolled out, with version 1.
     */
    public RolloutInfo(String str) {
        this(str, -1, true, 1L);
    }
}
