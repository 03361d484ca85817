/*
 * Immutable description of one mediation ad network. It holds an adapter name, string network
 * parameters, three lists of tracking URLs, optional impression data and optional bidding info.
 * equals and hashCode cover all seven fields. writeToParcel flattens them into an Android Parcel
 * in a fixed order, and the creator must read them back in that same order. The adapter and
 * network data are dereferenced unconditionally, while the lists, the impression data and the
 * bidding info are allowed to be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediationNetwork2 implements Parcelable {
    /**
     * Shared creator that rebuilds instances from a Parcel, reading fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<MediationNetwork2> CREATOR = new MediationNetworkCreator((byte) 4);
    public final String adapter;
    public final List adResponseTrackingUrls;
    public final AdImpressionData2 adImpressionData;
    public final Map biddingInfo;
    public final List clickTrackingUrls;
    public final List impressionTrackingUrls;
    public final Map networkData;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    /**
     * Lists arrive as AbstractList but are stored as List, and the given references are assigned
     * directly.
     */
    public MediationNetwork2(String str, Map map, AbstractList list, AbstractList list2, AbstractList list3, AdImpressionData2 adImpressionData, Map map2) {
        this.adapter = str;
        this.networkData = map;
        this.impressionTrackingUrls = list;
        this.clickTrackingUrls = list2;
        this.adResponseTrackingUrls = list3;
        this.adImpressionData = adImpressionData;
        this.biddingInfo = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediationNetwork2)) {
            return false;
        }
        MediationNetwork2 mediationNetwork2 = (MediationNetwork2) obj;
        // Each field is compared null-safely, and the first difference ends the check with false.
        if (!Intrinsics.areEqual(this.adapter, mediationNetwork2.adapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkData, mediationNetwork2.networkData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.impressionTrackingUrls, mediationNetwork2.impressionTrackingUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickTrackingUrls, mediationNetwork2.clickTrackingUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adResponseTrackingUrls, mediationNetwork2.adResponseTrackingUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adImpressionData, mediationNetwork2.adImpressionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biddingInfo, mediationNetwork2.biddingInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        // Starts from adapter.hashCode() × 31 and folds in networkData. A null adapter throws
        // here.
        int append = HashCodes.accumulate(this.networkData, this.adapter.hashCode() * 31, 31);
        List list = this.impressionTrackingUrls;
        int i = 0;
        if (list == null) {
            hashCode = 0;
        } else {
            hashCode = list.hashCode();
        }
        // Each later field adds its hash, or 0 when it is null, and the running total is
        // multiplied by 31. With all optional fields null, the result is the starting value ×
        // 31^4.
        append = (append + hashCode) * 31;
        List list2 = this.clickTrackingUrls;
        if (list2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = list2.hashCode();
        }
        append = (append + hashCode2) * 31;
        List list3 = this.adResponseTrackingUrls;
        if (list3 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = list3.hashCode();
        }
        append = (append + hashCode3) * 31;
        AdImpressionData2 adImpressionData = this.adImpressionData;
        if (adImpressionData == null) {
            hashCode4 = 0;
        } else {
            // Uses the hash of the raw string rather than the object's own hashCode.
            hashCode4 = adImpressionData.rawData.hashCode();
        }
        append = (append + hashCode4) * 31;
        Map map = this.biddingInfo;
        if (map != null) {
            i = map.hashCode();
        }
        // biddingInfo is added last, with no further multiply.
        return append + i;
    }

    @Override
    public final String toString() {
        String str = this.adapter;
        Map map = this.networkData;
        List list = this.impressionTrackingUrls;
        List list2 = this.clickTrackingUrls;
        List list3 = this.adResponseTrackingUrls;
        AdImpressionData2 adImpressionData = this.adImpressionData;
        Map map2 = this.biddingInfo;
        StringBuilder sb = new StringBuilder("MediationNetwork(adapter=");
        sb.append(str);
        sb.append(", networkData=");
        sb.append(map);
        sb.append(", impressionTrackingUrls=");
        sb.append(list);
        sb.append(", clickTrackingUrls=");
        sb.append(list2);
        sb.append(", adResponseTrackingUrls=");
        sb.append(list3);
        sb.append(", adImpressionData=");
        sb.append(adImpressionData);
        sb.append(", biddingInfo=");
        sb.append(map2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel layout begins with the adapter string, then networkData as a count followed
        // by key and value string pairs.
        parcel.writeString(this.adapter);
        Map map = this.networkData;
        parcel.writeInt(map.size());
        // Keys and values are cast to String, so a non-String entry throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        // The three URL lists are written in a fixed order, and writeStringList also records a
        // null list.
        parcel.writeStringList(this.impressionTrackingUrls);
        parcel.writeStringList(this.clickTrackingUrls);
        parcel.writeStringList(this.adResponseTrackingUrls);
        AdImpressionData2 adImpressionData2 = this.adImpressionData;
        // A presence flag, 0 for absent and 1 for present, comes before each optional value so the
        // reader knows whether data follows.
        if (adImpressionData2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(adImpressionData2.rawData);
        }
        Map map2 = this.biddingInfo;
        // biddingInfo uses the same flag followed by its size and pairs. After a 0 flag nothing
        // more is written.
        if (map2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(map2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            parcel.writeString((String) entry2.getKey());
            parcel.writeString((String) entry2.getValue());
        }
    }
}
