/*
 * Holds a theme, an environment, an ordered map of custom web parameters and two display flags in
 * final fields, and sends them across a Parcel. equals, hashCode and toString cover all five
 * fields. writeToParcel flattens them into strings and ints that the shared creator reads back in
 * the same sequence.
 */
package com.yandex.passport.api.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToStringUtils;
import unnamed.HashCodes;

/**
 * Parcels as the theme name, the environment as a Parcelable, the customWebParams count and pairs,
 * then showLoading and showUi as ints. CoreParcelCreator case 0 reads exactly this order.
 */
public final class UserIdProperties implements Parcelable {

    /**
     * One shared creator class serves several types; the byte argument picks the branch that
     * rebuilds this class.
     */
    public static final Parcelable.Creator<UserIdProperties> CREATOR = new CoreParcelCreator((byte) 0);
    public final Environment2 environment;

    /**
     * Keys and values must be Strings, since writeToParcel casts both; the map's insertion order
     * becomes the write order.
     */
    public final LinkedHashMap customWebParams;

    public final boolean showLoading;

    public final boolean showUi;
    public final Theme theme;

    public UserIdProperties(Theme theme, Environment2 environment2, LinkedHashMap customWebParams, boolean showLoading, boolean showUi) {
        this.theme = theme;
        this.environment = environment2;
        this.customWebParams = customWebParams;
        this.showLoading = showLoading;
        this.showUi = showUi;
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are flagged in the written contents.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once and any other class returns false. Otherwise all
        // five fields must match. Theme is compared with ==, and the map uses Map.equals, which
        // ignores entry order, so the same pairs in different orders count as equal.
        if (this != obj) {
            if (obj instanceof UserIdProperties) {
                UserIdProperties userIdProperties = (UserIdProperties) obj;
                if (!(this.theme == userIdProperties.theme && Intrinsics.areEqual(this.environment, userIdProperties.environment) && this.customWebParams.equals(userIdProperties.customWebParams) && this.showLoading == userIdProperties.showLoading && this.showUi == userIdProperties.showUi)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((theme.hashCode()*31 + environment.id)*31 + map hash)*31. It then folds in
        // showLoading through HashCodes.combine and adds Boolean.hashCode(showUi), which is 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.showUi) + HashCodes.combine((this.customWebParams.hashCode() + ((this.environment.id + (this.theme.hashCode() * 31)) * 31)) * 31, 31, this.showLoading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserIdProperties(theme=");
        sb.append(this.theme);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", customWebParams=");
        sb.append(this.customWebParams);
        sb.append(", showLoading=");
        sb.append(this.showLoading);
        sb.append(", showUi=");
        return ToStringUtils.appendAndClose(sb, this.showUi, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Changing the order or types of the writes below also requires changing CoreParcelCreator
        // case 0.
        parcel.writeString(this.theme.name());
        parcel.writeParcelable(this.environment, i);
        LinkedHashMap linkedHashMap = this.customWebParams;
        // The count goes first so the reader knows how many key/value string pairs follow; an
        // empty map writes just 0.
        parcel.writeInt(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        // Booleans go as 1 or 0 ints, which the reader turns back with a nonzero test.
        parcel.writeInt(this.showLoading ? 1 : 0);
        parcel.writeInt(this.showUi ? 1 : 0);
    }
}
