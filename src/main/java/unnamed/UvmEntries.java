/*
 * Parcelable holder for a list of UvmEntry records, which may be null. It can encode the list as a
 * JSON array of three-value arrays, and it compares and hashes the list as an unordered set so
 * that both stay consistent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new ParcelCreator((byte) 12);
    /**
     * May be null; toJson, equals and hashCode each handle null separately.
     */
    public final List entries;

    public UvmEntries(ArrayList entries) {
        this.entries = entries;
    }

    public final JSONArray toJson() {
        List<UvmEntry> list = this.entries;
        try {
            JSONArray array = new JSONArray();
            // A null list encodes as an empty array, not as null.
            if (list == null) {
                return array;
            }
            for (int i = 0; i < list.size(); i++) {
                UvmEntry entry = list.get(i);
                JSONArray entryArray = new JSONArray();
                // Each entry becomes [userVerificationMethod, keyProtectionType,
                // matcherProtectionType] in that order, stored at the entry's own index.
                entryArray.put(entry.getUserVerificationMethod());
                entryArray.put(entry.getKeyProtectionType());
                entryArray.put(entry.getMatcherProtectionType());
                array.put(i, entryArray);
            }
            return array;
        } catch (JSONException e) {
            ErrorReporter.report("Error encoding UvmEntries to JSON object", e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        UvmEntries uvmEntries = (UvmEntries) obj;
        List list = this.entries;
        List otherList = uvmEntries.entries;
        if (list == null && otherList == null) {
            return true;
        }
        // Mutual containsAll ignores order and duplicates, so [a, a, b] equals [b, a].
        return list != null && otherList != null && list.containsAll(otherList) && otherList.containsAll(list);
    }

    @Override
    public final int hashCode() {
        List list = this.entries;
        // Hashing a HashSet copy gives equal hashes to lists that equals treats as equal, whatever
        // their order or duplicates.
        return Arrays.hashCode(new Object[]{list == null ? null : new HashSet(list)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginFieldHeader = TranslateHelpers.beginFieldHeader(parcel, 20293);
        // The entries go in as field 1, and the header opened above is closed once the field is
        // written.
        TranslateHelpers.writeParcelableListField(parcel, 1, this.entries);
        TranslateHelpers.finishFieldHeader(parcel, beginFieldHeader);
    }
}
