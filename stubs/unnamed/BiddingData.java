// Stand-in for the ads SDK's bidding data of an ad response: its parameters by name (e.g. "status").
package unnamed;

import java.util.Map;

public final class BiddingData {
    public final Map params;

    public BiddingData(Map params) {
        this.params = params;
    }
}
