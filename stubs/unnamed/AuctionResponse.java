// Stand-in for the ads SDK's auction response (AuctionResult.response as RequestHelper.createWithFlags reads it): bidding
// data, mediation data and extras, each null when the response lacks it.
package unnamed;

public class AuctionResponse {
    public Object biddingData;
    public Object mediation;
    public Object extras;
}
