/*
 * Holds, in final fields, what the server reported about one account, and moves it across a
 * Parcel. writeToParcel sets down the fields in a fixed order, and AccountParcelCreator.createInfo
 * reads them back one by one. Booleans travel as 1 or 0 ints. The two nullable Longs travel as a
 * presence int followed by the value. tags travel as a count and then each Partition's own form,
 * and properties as a count followed by key, value count and values. equals and hashCode cover all
 * 43 fields, while toString shows six of them.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * What the server told about an account, kept with the account (ModernAccount.userInfo). rawType is
 * the server's alias type (1 portal, 5 lite, 6 social, 7 pdd, 10 phonish, 12 mailish, 24 portal),
 * tags are the account's partitions and properties map a name to a set of values. Fields named by
 * their kind (extra...) are carried through the parcel but read by no caller yet.
 */
public final class AccountInfo implements Parcelable {
    // AccountParcelCreator branch 9 reads the fields in the order writeToParcel writes them.
    public static final Creator<AccountInfo> CREATOR = new AccountParcelCreator((byte) 9);

    /**
     * Compared in equals, hashed, shown by toString, and written as the eighth item of the parcel.
     */
    public final int rawType;
    public final int userType;
    public final long registrationTime;
    public final long extraLong;
    /**
     * Nullable. Null is written as a single 0 int and read back as null; any other value is
     * written as 1 followed by the long.
     */
    public final Long expiresAt;
    /**
     * Nullable like expiresAt and parcelled the same way, but placed after the properties map
     * instead of before defaultEmail.
     */
    public final Long extraOptionalLong;
    public final String displayName;
    public final String socialCode;
    public final String avatarUrl;
    public final String socialProviderCode;
    public final String extraData;
    public final String trackId;
    public final String clientId;
    public final String origin;
    public final String country;
    public final String tag;
    public final String primaryEmail;
    public final String displayLogin;
    public final String publicName;
    public final String birthday;
    public final String hint;
    public final String defaultEmail;
    /**
     * A raw list whose elements must all be Partition, because writeToParcel casts each one. It
     * must not be null, because its size is written.
     */
    public final List tags;
    /**
     * A raw map from String keys to Sets of String values. writeToParcel casts each key, value set
     * and element, so other types fail with ClassCastException, and a null map fails when its size
     * is taken.
     */
    public final Map properties;
    public final boolean hasPassword;
    public final boolean phonish;
    public final boolean musicPhonish;
    public final boolean childish;
    public final boolean anonymous;
    public final boolean pdd;
    public final boolean avatarEmpty;
    public final boolean lite;
    public final boolean verified;
    public final boolean confirmed;
    public final boolean active;
    public final boolean disabled;
    public final boolean completed;
    public final boolean restricted;
    public final boolean extraFlag1;
    public final boolean extraFlag2;
    public final boolean extraFlag3;
    public final boolean extraFlag4;
    public final boolean extraFlag5;

    /**
     * Stores each argument as given. tags and properties stay the same objects the caller passed
     * in, not copies, so later changes to them show in this value, in equals and in what gets
     * parcelled.
     */
    public AccountInfo(int rawType, int userType, long registrationTime, long extraLong, Long expiresAt, Long extraOptionalLong, String displayName, String socialCode, String avatarUrl, String socialProviderCode, String extraData, String trackId, String clientId, String origin, String country, String tag, String primaryEmail, String displayLogin, String publicName, String birthday, String hint, String defaultEmail, List tags, Map properties, boolean hasPassword, boolean phonish, boolean musicPhonish, boolean childish, boolean anonymous, boolean pdd, boolean avatarEmpty, boolean lite, boolean verified, boolean confirmed, boolean active, boolean disabled, boolean completed, boolean restricted, boolean extraFlag1, boolean extraFlag2, boolean extraFlag3, boolean extraFlag4, boolean extraFlag5) {
        this.rawType = rawType;
        this.userType = userType;
        this.registrationTime = registrationTime;
        this.extraLong = extraLong;
        this.expiresAt = expiresAt;
        this.extraOptionalLong = extraOptionalLong;
        this.displayName = displayName;
        this.socialCode = socialCode;
        this.avatarUrl = avatarUrl;
        this.socialProviderCode = socialProviderCode;
        this.extraData = extraData;
        this.trackId = trackId;
        this.clientId = clientId;
        this.origin = origin;
        this.country = country;
        this.tag = tag;
        this.primaryEmail = primaryEmail;
        this.displayLogin = displayLogin;
        this.publicName = publicName;
        this.birthday = birthday;
        this.hint = hint;
        this.defaultEmail = defaultEmail;
        this.tags = tags;
        this.properties = properties;
        this.hasPassword = hasPassword;
        this.phonish = phonish;
        this.musicPhonish = musicPhonish;
        this.childish = childish;
        this.anonymous = anonymous;
        this.pdd = pdd;
        this.avatarEmpty = avatarEmpty;
        this.lite = lite;
        this.verified = verified;
        this.confirmed = confirmed;
        this.active = active;
        this.disabled = disabled;
        this.completed = completed;
        this.restricted = restricted;
        this.extraFlag1 = extraFlag1;
        this.extraFlag2 = extraFlag2;
        this.extraFlag3 = extraFlag3;
        this.extraFlag4 = extraFlag4;
        this.extraFlag5 = extraFlag5;
    }

    /**
     * 0, since only strings, ints and longs are written and none of them is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, so comparing a value with itself skips the 43 field checks.
        if (this == o) {
            return true;
        }
        // instanceof also turns away null. The class is final, so no subclass can make the
        // comparison one-sided.
        if (!(o instanceof AccountInfo)) {
            return false;
        }
        AccountInfo other = (AccountInfo) o;
        // Primitive fields compare with == and object fields with Objects.equals, so two nulls
        // count as equal. tags compare as Lists, where element order matters, and properties
        // compare as Maps, where entry order does not.
        return this.rawType == other.rawType
                && this.userType == other.userType
                && this.registrationTime == other.registrationTime
                && this.extraLong == other.extraLong
                && Objects.equals(this.expiresAt, other.expiresAt)
                && Objects.equals(this.extraOptionalLong, other.extraOptionalLong)
                && Objects.equals(this.displayName, other.displayName)
                && Objects.equals(this.socialCode, other.socialCode)
                && Objects.equals(this.avatarUrl, other.avatarUrl)
                && Objects.equals(this.socialProviderCode, other.socialProviderCode)
                && Objects.equals(this.extraData, other.extraData)
                && Objects.equals(this.trackId, other.trackId)
                && Objects.equals(this.clientId, other.clientId)
                && Objects.equals(this.origin, other.origin)
                && Objects.equals(this.country, other.country)
                && Objects.equals(this.tag, other.tag)
                && Objects.equals(this.primaryEmail, other.primaryEmail)
                && Objects.equals(this.displayLogin, other.displayLogin)
                && Objects.equals(this.publicName, other.publicName)
                && Objects.equals(this.birthday, other.birthday)
                && Objects.equals(this.hint, other.hint)
                && Objects.equals(this.defaultEmail, other.defaultEmail)
                && Objects.equals(this.tags, other.tags)
                && Objects.equals(this.properties, other.properties)
                && this.hasPassword == other.hasPassword
                && this.phonish == other.phonish
                && this.musicPhonish == other.musicPhonish
                && this.childish == other.childish
                && this.anonymous == other.anonymous
                && this.pdd == other.pdd
                && this.avatarEmpty == other.avatarEmpty
                && this.lite == other.lite
                && this.verified == other.verified
                && this.confirmed == other.confirmed
                && this.active == other.active
                && this.disabled == other.disabled
                && this.completed == other.completed
                && this.restricted == other.restricted
                && this.extraFlag1 == other.extraFlag1
                && this.extraFlag2 == other.extraFlag2
                && this.extraFlag3 == other.extraFlag3
                && this.extraFlag4 == other.extraFlag4
                && this.extraFlag5 == other.extraFlag5;
    }

    @Override
    public int hashCode() {
        // Hashes the same 43 fields that equals compares, so equal values always hash alike.
        // Objects.hash boxes every primitive into a fresh array on each call.
        return Objects.hash(rawType, userType, registrationTime, extraLong, expiresAt, extraOptionalLong, displayName, socialCode, avatarUrl, socialProviderCode, extraData, trackId, clientId, origin, country, tag, primaryEmail, displayLogin, publicName, birthday, hint, defaultEmail, tags, properties, hasPassword, phonish, musicPhonish, childish, anonymous, pdd, avatarEmpty, lite, verified, confirmed, active, disabled, completed, restricted, extraFlag1, extraFlag2, extraFlag3, extraFlag4, extraFlag5);
    }

    @Override
    public String toString() {
        // Covers only rawType, userType, displayName, registrationTime, expiresAt and tags. The
        // other 37 fields, e-mails and birthday among them, never appear in the text.
        return "AccountInfo(rawType=" + this.rawType + ", userType=" + this.userType + ", displayName=" + this.displayName
                + ", registrationTime=" + this.registrationTime + ", expiresAt=" + this.expiresAt + ", tags=" + this.tags + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence of writes is the wire format. Moving, adding or dropping one write without
        // the matching read in createInfo shifts every later field and misreads the rest of the
        // parcel.
        parcel.writeString(this.displayName);
        parcel.writeString(this.socialCode);
        parcel.writeLong(this.registrationTime);
        parcel.writeLong(this.extraLong);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.socialProviderCode);
        parcel.writeString(this.extraData);
        parcel.writeInt(this.rawType);
        parcel.writeString(this.trackId);
        parcel.writeString(this.clientId);
        // A boolean goes out as 1 for true and 0 for false. The reader takes any nonzero int as
        // true.
        parcel.writeInt(this.hasPassword ? 1 : 0);
        parcel.writeString(this.origin);
        parcel.writeInt(this.phonish ? 1 : 0);
        parcel.writeString(this.country);
        parcel.writeInt(this.musicPhonish ? 1 : 0);
        parcel.writeInt(this.childish ? 1 : 0);
        parcel.writeInt(this.anonymous ? 1 : 0);
        parcel.writeString(this.tag);
        parcel.writeString(this.primaryEmail);
        parcel.writeString(this.displayLogin);
        parcel.writeInt(this.userType);
        parcel.writeString(this.publicName);
        parcel.writeString(this.birthday);
        parcel.writeInt(this.pdd ? 1 : 0);
        parcel.writeString(this.hint);
        parcel.writeInt(this.avatarEmpty ? 1 : 0);
        parcel.writeInt(this.lite ? 1 : 0);
        parcel.writeInt(this.verified ? 1 : 0);
        // The count comes first so the reader knows how many Partitions follow. For two tags this
        // writes 2 and then each partition's fields in turn, and for an empty list it writes only
        // 0.
        parcel.writeInt(this.tags.size());
        // Each element writes itself through Partition.writeToParcel, matching the
        // Partition.CREATOR call on the read side.
        for (Object partition : this.tags) {
            ((Partition) partition).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.confirmed ? 1 : 0);
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeInt(this.completed ? 1 : 0);
        parcel.writeInt(this.restricted ? 1 : 0);
        parcel.writeInt(this.extraFlag1 ? 1 : 0);
        parcel.writeInt(this.extraFlag2 ? 1 : 0);
        // Presence flag. Null writes just 0; a value such as 1500 writes 1 and then 1500, so the
        // reader knows whether a long follows.
        if (this.expiresAt == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.expiresAt.longValue());
        }
        // A plain string, written after the optional expiresAt and before the properties.
        parcel.writeString(this.defaultEmail);
        // Writes the entry count, then for each entry its key, the size of its value set and those
        // values. A map {a=[x, y]} writes 1, a, 2, x, y.
        parcel.writeInt(this.properties.size());
        // The map's own iteration order decides the order of entries. After a read it is a
        // LinkedHashMap, so that order survives a round trip.
        for (Object o : this.properties.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            parcel.writeString((String) entry.getKey());
            Set values = (Set) entry.getValue();
            parcel.writeInt(values.size());
            for (Object value : values) {
                parcel.writeString((String) value);
            }
        }
        // Uses the same presence scheme as expiresAt.
        if (this.extraOptionalLong == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.extraOptionalLong.longValue());
        }
        // These three flags are the last items written, and createInfo reads them last as well.
        parcel.writeInt(this.extraFlag3 ? 1 : 0);
        parcel.writeInt(this.extraFlag4 ? 1 : 0);
        parcel.writeInt(this.extraFlag5 ? 1 : 0);
    }
}
