/*
 * Immutable value holder for a show flag, a token and advertiser text, with equality, hashing and
 * text form built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdTuneInfo {
    public final boolean shouldShow;
    public final String token;
    public final String advertiserInfo;

    public AdTuneInfo(String token, String info, boolean shouldShow) {
        this.shouldShow = shouldShow;
        this.token = token;
        this.advertiserInfo = info;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof AdTuneInfo)) {
            return false;
        } else {
            AdTuneInfo adTuneInfo = (AdTuneInfo)object;
            // Checks the flag first, then compares token and advertiserInfo with
            // Intrinsics.areEqual, which treats two nulls as equal.
            return this.shouldShow != adTuneInfo.shouldShow?false:(!Intrinsics.areEqual(this.token, adTuneInfo.token)?false:Intrinsics.areEqual(this.advertiserInfo, adTuneInfo.advertiserInfo));
        }
    }

    @Override
    public final int hashCode() {
        // Starts the hash from the flag's hash times 31, lets CommonHelpers mix in the token, then
        // adds the advertiserInfo hash.
        int result = Boolean.hashCode(this.shouldShow) * 31;
        int withToken = CommonHelpers.combineStringHash(result, this.token, 31);
        return this.advertiserInfo.hashCode() + withToken;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdTuneInfo(shouldShow=").append(this.shouldShow).append(", token=")
                .append(this.token).append(", advertiserInfo=");
        // Analytics.appendStringWithSuffix adds advertiserInfo and the closing ")".
        return Analytics.appendStringWithSuffix(builder, this.advertiserInfo, ")");
    }
}
