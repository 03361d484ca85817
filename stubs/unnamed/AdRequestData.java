// Stand-in for the ads SDK's ad request data (mediation parameters, preload type, bidding data); the stand-in SDK builds none.
package unnamed;

import java.util.Map;

public final class AdRequestData {
    public final Map parameters;
    public final String preloadType;
    public final String biddingData;
    /** The ad unit the request is for (TypedHolder type 26). */
    public AdUnitInfo adUnitInfo;

    public AdRequestData(Map parameters, String preloadType, String biddingData) {
        this.parameters = parameters;
        this.preloadType = preloadType;
        this.biddingData = biddingData;
    }
}
