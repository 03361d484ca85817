package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads a MediationNetwork2 in the order its writeToParcel writes it. The kind is the tag its
 * caller passes (4); it picks no other type.
 */
public final class MediationNetworkCreator implements Parcelable.Creator<MediationNetwork2> {
    public final byte kind;

    public MediationNetworkCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final MediationNetwork2 createFromParcel(Parcel parcel) {
        String adapter = parcel.readString();
        LinkedHashMap networkData = readStringMap(parcel);
        ArrayList impressionUrls = parcel.createStringArrayList();
        ArrayList clickUrls = parcel.createStringArrayList();
        ArrayList adResponseUrls = parcel.createStringArrayList();
        AdImpressionData2 impressionData = parcel.readInt() == 0 ? null : new AdImpressionData2(parcel.readString());
        LinkedHashMap biddingInfo = parcel.readInt() == 0 ? null : readStringMap(parcel);
        return new MediationNetwork2(adapter, networkData, impressionUrls, clickUrls, adResponseUrls, impressionData, biddingInfo);
    }

    /** A count, then that many key and value strings. */
    private static LinkedHashMap readStringMap(Parcel parcel) {
        int count = parcel.readInt();
        LinkedHashMap map = new LinkedHashMap(count);
        for (int i = 0; i < count; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    @Override
    public final MediationNetwork2[] newArray(int size) {
        return new MediationNetwork2[size];
    }
}
