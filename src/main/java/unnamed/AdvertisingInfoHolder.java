/*
 * Value holder for the gms and hms advertising info, a gms reset flag and an app-set id, with
 * equality, hashing and text built from exactly these four final fields. Any field but the boolean
 * may be null, and the constructor stores each argument unchanged.
 */
package unnamed;

public final class AdvertisingInfoHolder
{
    public final AdvertisingInfo gmsAdvertisingInfo;
    public final AdvertisingInfo hmsAdvertisingInfo;
    public final boolean gmsAdvertisingReset;
    public final String appSetId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AdvertisingInfoHolder))
        {
            return false;
        }

        // Fields are compared in declaration order and the first mismatch returns false; the
        // app-set id comparison decides the result once the others match.
        AdvertisingInfoHolder advertisingInfo = (AdvertisingInfoHolder)obj;
        if (!ObjectUtils.areEqual(gmsAdvertisingInfo, advertisingInfo.gmsAdvertisingInfo))
        {
            return false;
        }
        if (!ObjectUtils.areEqual(hmsAdvertisingInfo, advertisingInfo.hmsAdvertisingInfo))
        {
            return false;
        }
        if (gmsAdvertisingReset != advertisingInfo.gmsAdvertisingReset)
        {
            return false;
        }
        return ObjectUtils.areEqual(appSetId, advertisingInfo.appSetId);
    }

    public AdvertisingInfoHolder(AdvertisingInfo gmsAdvertisingInfo, AdvertisingInfo hmsAdvertisingInfo, boolean gmsAdvertisingReset, String appSetId) {
        this.gmsAdvertisingInfo = gmsAdvertisingInfo;
        this.hmsAdvertisingInfo = hmsAdvertisingInfo;
        this.gmsAdvertisingReset = gmsAdvertisingReset;
        this.appSetId = appSetId;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals in the 31-multiplier style, counting a null
        // field as 0, so holders that are equal hash alike.
        int i = 0;

        AdvertisingInfo gmsInfo = this.gmsAdvertisingInfo;
        int i3;
        if (gmsInfo != null) {
            i3 = gmsInfo.hashCode();
        } else {
            i3 = 0;
        }
        i3 *= 31;
        AdvertisingInfo hmsInfo = this.hmsAdvertisingInfo;

        i3 += hmsInfo != null ? hmsInfo.hashCode() : 0;
        // The boolean is folded in through HashUtils.mixBoolean, and the app-set id hash is then
        // added without further scaling.
        int i2 = HashUtils.mixBoolean(i3 * 31, 31, this.gmsAdvertisingReset);
        String appId = this.appSetId;
        if (appId != null) {
            i = appId.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "AdvertisingInfoHolder(gmsAdvertisingInfo=" + this.gmsAdvertisingInfo + ", hmsAdvertisingInfo=" + this.hmsAdvertisingInfo + ", gmsAdvertisingReset=" + this.gmsAdvertisingReset + ", appSetId=" + this.appSetId + ")";
    }
}
