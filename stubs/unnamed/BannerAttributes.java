// Stand-in for the ads SDK's banner attributes (campaign, banner and place ids read from an ad's JSON).
package unnamed;

public final class BannerAttributes {
    public final String campaignId;
    public final String bannerId;
    public final String placeId;

    public BannerAttributes(String campaignId, String bannerId, String placeId) {
        this.campaignId = campaignId;
        this.bannerId = bannerId;
        this.placeId = placeId;
    }
}
