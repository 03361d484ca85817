/*
 * Feed entry bundling a slider ad, its preload request and a preloaded design list, with value
 * equality and a string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class FeedItem extends FeedEntry {
    public final SliderAd sliderAd;
    public final PreloadRequest adResponse;
    public final ArrayList preloadedDivKitDesigns;

    public FeedItem(SliderAd sliderAd, PreloadRequest preloadRequest, ArrayList arrayList) {
        this.sliderAd = sliderAd;
        this.adResponse = preloadRequest;
        this.preloadedDivKitDesigns = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedItem) {
                FeedItem other = (FeedItem) obj;
                // The slider ad is compared by reference, not by equals.
                if (this.sliderAd != other.sliderAd) {
                    return false;
                }
                // adResponse may be null here, but hashCode needs it non-null.
                if (Intrinsics.areEqual(this.adResponse, other.adResponse) && this.preloadedDivKitDesigns.equals(other.preloadedDivKitDesigns)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds as (sliderAd*31 + adResponse)*31 + list; with hashes 1, 2 and 3 that is
        // (31+2)*31+3 = 1026.
        return this.preloadedDivKitDesigns.hashCode() + ((this.adResponse.hashCode() + (this.sliderAd.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FeedItem(sliderAd=" + this.sliderAd + ", adResponse=" + this.adResponse + ", preloadedDivKitDesigns=" + this.preloadedDivKitDesigns + ")";
    }
}
