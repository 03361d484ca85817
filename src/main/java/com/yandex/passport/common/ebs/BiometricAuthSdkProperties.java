/*
 * Immutable carrier of nine strings that compares, hashes, prints and parcels itself field by
 * field. One fixed order drives equals, hashCode, toString and writeToParcel: bioCollectionType,
 * tibUri, consumerApiUri, ebsUriTemplate, redirectUri, esiaSessionId, sid, esiaCookie, trackId.
 */
package com.yandex.passport.common.ebs;

import unnamed.CommonHelpers;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import unnamed.ToStringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable value of nine strings. CREATOR is a CoreParcelCreator with id 10, and it must
 * read the strings in the order writeToParcel writes them.
 */
public final class BiometricAuthSdkProperties implements Parcelable
{
    public static final Parcelable.Creator<BiometricAuthSdkProperties> CREATOR;
    public final String bioCollectionType;
    public final String consumerApiUri;
    public final String ebsUriTemplate;
    public final String esiaCookie;
    public final String esiaSessionId;
    public final String redirectUri;
    public final String sid;
    public final String tibUri;
    public final String trackId;

    static {
        CREATOR = new CoreParcelCreator((byte)10);
    }

    /**
     * Parameter order differs from the alphabetical field declarations. It follows the write order
     * of writeToParcel, so values read back by position line up with these parameters.
     */
    public BiometricAuthSdkProperties(final String bioCollectionType, final String tibUri, final String consumerApiUri, final String ebsUriTemplate, final String redirectUri, final String esiaSessionId, final String sid, final String esiaCookie, final String trackId) {
        this.bioCollectionType = bioCollectionType;
        this.tibUri = tibUri;
        this.consumerApiUri = consumerApiUri;
        this.ebsUriTemplate = ebsUriTemplate;
        this.redirectUri = redirectUri;
        this.esiaSessionId = esiaSessionId;
        this.sid = sid;
        this.esiaCookie = esiaCookie;
        this.trackId = trackId;
    }

    @Override
    public final int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricAuthSdkProperties)) {
            return false;
        }
        final BiometricAuthSdkProperties biometricAuthSdkProperties = (BiometricAuthSdkProperties)o;
        // Intrinsics.areEqual tolerates nulls, so two null fields count as equal, and all nine
        // fields must match.
        return Intrinsics.areEqual(this.bioCollectionType, biometricAuthSdkProperties.bioCollectionType) && Intrinsics.areEqual(this.tibUri, biometricAuthSdkProperties.tibUri) && Intrinsics.areEqual(this.consumerApiUri, biometricAuthSdkProperties.consumerApiUri) && Intrinsics.areEqual(this.ebsUriTemplate, biometricAuthSdkProperties.ebsUriTemplate) && Intrinsics.areEqual(this.redirectUri, biometricAuthSdkProperties.redirectUri) && Intrinsics.areEqual(this.esiaSessionId, biometricAuthSdkProperties.esiaSessionId) && Intrinsics.areEqual(this.sid, biometricAuthSdkProperties.sid) && Intrinsics.areEqual(this.esiaCookie, biometricAuthSdkProperties.esiaCookie) && Intrinsics.areEqual(this.trackId, biometricAuthSdkProperties.trackId);
    }

    @Override
    public final int hashCode() {
        // The hash follows constructor order. It starts with bioCollectionType's hash times 31,
        // then combineStringHash takes tibUri through esiaCookie with 31 each, and trackId's hash
        // is added last. bioCollectionType and trackId are dereferenced directly, so a null in
        // either throws NullPointerException, although equals accepts nulls.
        return this.trackId.hashCode() + CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.bioCollectionType.hashCode() * 31, this.tibUri, 31), this.consumerApiUri, 31), this.ebsUriTemplate, 31), this.redirectUri, 31), this.esiaSessionId, 31), this.sid, 31), this.esiaCookie, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BiometricAuthSdkProperties(bioCollectionType=");
        sb.append(this.bioCollectionType);
        sb.append(", tibUri=");
        sb.append(this.tibUri);
        sb.append(", consumerApiUri=");
        sb.append(this.consumerApiUri);
        sb.append(", ebsUriTemplate=");
        sb.append(this.ebsUriTemplate);
        sb.append(", redirectUri=");
        sb.append(this.redirectUri);
        sb.append(", esiaSessionId=");
        sb.append(this.esiaSessionId);
        sb.append(", sid=");
        sb.append(this.sid);
        sb.append(", esiaCookie=");
        sb.append(this.esiaCookie);
        sb.append(", trackId=");
        // The last field goes to appendAndClose together with ')' to finish the text.
        return ToStringUtils.appendAndClose(sb, this.trackId, ')');
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The write order is the parcel layout, because the reader takes strings back by position.
        // Any added, removed or reordered write here needs the same change in the reading side.
        // Parcel.writeString accepts null, so null fields survive the round trip as null.
        parcel.writeString(this.bioCollectionType);
        parcel.writeString(this.tibUri);
        parcel.writeString(this.consumerApiUri);
        parcel.writeString(this.ebsUriTemplate);
        parcel.writeString(this.redirectUri);
        parcel.writeString(this.esiaSessionId);
        parcel.writeString(this.sid);
        parcel.writeString(this.esiaCookie);
        parcel.writeString(this.trackId);
    }
}
