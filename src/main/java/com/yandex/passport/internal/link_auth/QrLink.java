/*
 * Holds one QR login link as an immutable Parcelable value: environment, URL, track id, token,
 * user code with its expiry, and code URL. writeToParcel puts the fields in a fixed order, and
 * equals, hashCode and toString each cover the same seven fields, so the three stay consistent.
 */
package com.yandex.passport.internal.link_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.EnvironmentCreator;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable QR login link with its track and user code.
 */
public final class QrLink implements Parcelable {

    /**
     * Parcels are read back through an EnvironmentCreator built with a byte argument, and whatever
     * it reads must follow the exact field order used in writeToParcel.
     */
    public static final Parcelable.Creator<QrLink> CREATOR = new EnvironmentCreator((byte) 13);

    public final com.yandex.passport.api.impl.Environment2 environment;
    public final String url;
    public final String trackId;
    public final String crsfToken;
    public final String userCode;
    public final long userCodeExpiresIn;
    public final String codeUrl;

    public QrLink(com.yandex.passport.api.impl.Environment2 environment, String url, String trackId, String crsfToken, String userCode, long userCodeExpiresIn, String codeUrl) {
        this.environment = environment;
        this.url = url;
        this.trackId = trackId;
        this.crsfToken = crsfToken;
        this.userCode = userCode;
        this.userCodeExpiresIn = userCodeExpiresIn;
        this.codeUrl = codeUrl;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order is environment as a Parcelable, then url, trackId, crsfToken and
        // userCode, then the long expiry, then codeUrl. Reordering, adding or dropping a field
        // breaks the reader unless it is changed the same way.
        out.writeParcelable(this.environment, flags);
        out.writeString(this.url);
        out.writeString(this.trackId);
        out.writeString(this.crsfToken);
        out.writeString(this.userCode);
        out.writeLong(this.userCodeExpiresIn);
        out.writeString(this.codeUrl);
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors or other special objects are written into the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrLink(environment=");
        sb.append(this.environment);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(", crsfToken=");
        sb.append(this.crsfToken);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", userCodeExpiresIn=");
        sb.append(this.userCodeExpiresIn);
        sb.append(", codeUrl=");
        return CommonHelpers.appendStringAndChar(sb, this.codeUrl, ')');
    }

    @Override
    public final int hashCode() {
        // Starts from environment.id * 31 and folds in url, trackId, crsfToken, userCode and the
        // expiry with factor 31, then adds the hash of codeUrl. environment and codeUrl are
        // dereferenced directly, so both must be non-null when hashing, even though equals accepts
        // nulls.
        int hash = CommonHelpers.combineLongHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.environment.id * 31, this.url, 31), this.trackId, 31), this.crsfToken, 31), this.userCode, 31), 31, this.userCodeExpiresIn);
        return this.codeUrl.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof QrLink) {
            QrLink qrLink = (QrLink) other;
            // Every field takes part, so two links differing only in expiry are unequal.
            // Environment and the strings go through null-tolerant areEqual, and the long expiry
            // is compared by value.
            return Intrinsics.areEqual(this.environment, qrLink.environment) && Intrinsics.areEqual(this.url, qrLink.url) && Intrinsics.areEqual(this.trackId, qrLink.trackId) && Intrinsics.areEqual(this.crsfToken, qrLink.crsfToken) && Intrinsics.areEqual(this.userCode, qrLink.userCode) && this.userCodeExpiresIn == qrLink.userCodeExpiresIn && Intrinsics.areEqual(this.codeUrl, qrLink.codeUrl);
        }
        return false;
    }

}
