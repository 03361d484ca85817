/*
 * Maps one Bundle entry, named by key, to and from a value, and the byte type chooses the Bundle
 * accessor: type 6 moves a list of parcelables and every other type moves a String. deserialize
 * and serialize switch on the same type, so a value written by serialize is read back by
 * deserialize of the same parameter. A missing entry is logged and yields null rather than
 * throwing.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.passport.internal.methods.BundleSerializer;

import java.util.ArrayList;
import java.util.List;

public abstract class BundleParam implements BundleSerializer {
    public final byte type;
    public final String key;

    public BundleParam(byte type, String key) {
        this.type = type;
        this.key = key;
    }

    @Override
    public Object deserialize(Bundle source) {
        // Type 6 is the only list case; any other byte, including 5, takes the String path.
        switch (this.type) {
            case 6:
                return readList(source);
            default:
                return readString(source);
        }
    }

    public String getRawKey() {
        return this.key;
    }

    public String readString(Bundle bundle) {
        Object string = bundle.getString(this.key);
        if (string != null) {
            return (String) string;
        }
        Logger2.error("can't get required string ".concat(this.key));
        return null;
    }

    public List readList(Bundle bundle) {
        Object parcelableArrayList = bundle.getParcelableArrayList(this.key);
        if (parcelableArrayList != null) {
            return (List) parcelableArrayList;
        }
        Logger2.error("can't get required parcelable array list ".concat(this.key));
        return null;
    }

    @Override
    public void serialize(Bundle bundle, Object obj) {
        Object obj2 = obj;
        switch (this.type) {
            case 6:
                // The list is copied into a new ArrayList because putParcelableArrayList takes
                // that type; obj must be a List of parcelables or the cast fails.
                bundle.putParcelableArrayList(this.key, new ArrayList((List) obj2));
                return;
            default:
                bundle.putString(this.key, (String) obj2);
                return;
        }
    }

    @Override
    public String getKey() {
        byte b = this.type;
        return this.key;
    }

    @Override
    public String toString() {
        // Only type 5 prints as its bare key; every other type uses Object's default text.
        switch (this.type) {
            case 5:
                return this.key;
            default:
                return super.toString();
        }
    }
}
