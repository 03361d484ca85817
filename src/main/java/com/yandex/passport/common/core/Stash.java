/*
 * Wraps a string-to-string map as a Parcelable value. Lookups go through StashKey's key string,
 * and equality and hash delegate to the map. The parcel form is the entry count followed by key
 * and value pairs.
 */
package com.yandex.passport.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.core.CoreParcelCreator;

import java.util.Iterator;
import java.util.Map;

import unnamed.ToStringUtils;

public final class Stash implements Parcelable {
    public static final Creator<Stash> CREATOR = new CoreParcelCreator((byte) 7);
    public final Map storage;

    public Stash(Map storage) {
        this.storage = storage;
    }

    public final String getValueByKey(StashKey key) {
        // Returns null when the key has no entry, which ModernAccount.getSocialCode passes on to
        // its caller.
        return (String) this.storage.get(key.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof Stash) {
                boolean equal = this.storage.equals(((Stash) o).storage);
                if (!equal) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return (this.storage).hashCode();
    }

    @Override
    public String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("Stash(storage="), this.storage, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Map storage = this.storage;
        // The count comes first so a reader knows how many pairs to take. Pairs follow in the
        // map's iteration order, and each key and value is cast to String, so a non-string entry
        // raises ClassCastException.
        parcel.writeInt(storage.size());
        Iterator iterator = storage.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
