/*
 * Holds one parsed native ad. The constructor stores each argument as given, and equals, hashCode
 * and toString then walk the same twelve fields in one fixed order. Equality compares the int type
 * directly, the three lists with their own equals and the other fields null-tolerantly. hashCode
 * folds the fields with a multiply-by-31 scheme, and toString prints a type name in place of the
 * raw int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NativeAdResponse {
    /**
     * Numeric ad kind. toString maps 1 to 4 onto names and prints any other value as the text
     * null.
     */
    public final int responseNativeType;
    public final String creativeId;
    public final String campaignId;
    /**
     * Unlike every other field, assets is not final and can be replaced after construction. equals
     * and hashCode read its current value, so replacing it changes both results.
     */
    public ArrayList assets;
    public final String adId;
    public final String info;
    public final AdLink link;
    public final AdImpressionData2 impressionData;
    public final List renderTrackingUrls;
    public final List showNotices;
    public final AdditionalInfo additionalInfo;
    public final Map analyticsParameters;

    /**
     * The parameters come in a different order from the field order used below, and creativeId and
     * campaignId follow additionalInfo here. References are stored directly, with no copying and
     * no null checks.
     */
    public NativeAdResponse(int responseNativeType, ArrayList assets, String adId, String info, AdLink link, AdImpressionData2 impressionData, List renderTrackingUrls, List showNotices, AdditionalInfo additionalInfo, String creativeId, String campaignId, Map analyticsParameters) {
        this.responseNativeType = responseNativeType;
        this.assets = assets;
        this.adId = adId;
        this.info = info;
        this.link = link;
        this.impressionData = impressionData;
        this.renderTrackingUrls = renderTrackingUrls;
        this.showNotices = showNotices;
        this.additionalInfo = additionalInfo;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
        this.analyticsParameters = analyticsParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeAdResponse)) {
            return false;
        } else {
            NativeAdResponse otherResponse = (NativeAdResponse) other;
            // assets, renderTrackingUrls and showNotices are dereferenced directly, so on this
            // object they must be non-null or the call throws NullPointerException. The other
            // reference fields may be null, and Intrinsics.areEqual treats two nulls as equal.
            return this.responseNativeType == otherResponse.responseNativeType &&
                    this.assets.equals(otherResponse.assets) &&
                    Intrinsics.areEqual(this.adId, otherResponse.adId) &&
                    Intrinsics.areEqual(this.info, otherResponse.info) &&
                    Intrinsics.areEqual(this.link, otherResponse.link) &&
                    Intrinsics.areEqual(this.impressionData, otherResponse.impressionData) &&
                    this.renderTrackingUrls.equals(otherResponse.renderTrackingUrls) &&
                    this.showNotices.equals(otherResponse.showNotices) &&
                    Intrinsics.areEqual(this.additionalInfo, otherResponse.additionalInfo) &&
                    Intrinsics.areEqual(this.creativeId, otherResponse.creativeId) &&
                    Intrinsics.areEqual(this.campaignId, otherResponse.campaignId) &&
                    Intrinsics.areEqual(this.analyticsParameters, otherResponse.analyticsParameters);
        }
    }

    @Override
    public final int hashCode() {
        // Starts from Analytics.hash of the type. Each nullable field is added when present, or
        // adds 0 when null, and the total is then multiplied by 31, so reordering fields changes
        // every hash.
        int result = Analytics.hash(this.responseNativeType);
        int hash = result * 31;
        ArrayList resultItems = this.assets;
        // The list fields are folded in through CommonHelpers.combineListHash with multiplier 31,
        // not through the inline add-then-multiply steps used for the nullable fields.
        hash = CommonHelpers.combineListHash(hash, 31, resultItems);

        String adIdPresent = this.adId;
        if (adIdPresent != null) {
            hash += adIdPresent.hashCode();
        }
        hash *= 31;

        String infoPresent = this.info;
        if (infoPresent != null) {
            hash += infoPresent.hashCode();
        }
        hash *= 31;

        AdLink adLinkPresent = this.link;
        if (adLinkPresent != null) {
            hash += adLinkPresent.hashCode();
        }
        hash *= 31;

        AdImpressionData2 impressionPresent = this.impressionData;
        if (impressionPresent != null) {
            hash += impressionPresent.rawData.hashCode();
        }
        hash *= 31;

        List renderTrackingUrlsResult = this.renderTrackingUrls;
        hash = CommonHelpers.combineListHash(hash, 31, renderTrackingUrlsResult);

        List showNoticesResult = this.showNotices;
        hash = CommonHelpers.combineListHash(hash, 31, showNoticesResult);

        AdditionalInfo additionalInfoPresent = this.additionalInfo;
        if (additionalInfoPresent != null) {
            hash += additionalInfoPresent.hashCode();
        }
        hash *= 31;

        String creativeIdPresent = this.creativeId;
        if (creativeIdPresent != null) {
            hash += creativeIdPresent.hashCode();
        }
        hash *= 31;

        String campaignIdPresent = this.campaignId;
        if (campaignIdPresent != null) {
            hash += campaignIdPresent.hashCode();
        }
        hash *= 31;

        Map analyticsParametersPresent = this.analyticsParameters;
        if (analyticsParametersPresent != null) {
            hash += analyticsParametersPresent.hashCode();
        }

        // analyticsParameters is the last field, so no multiply follows it and the running sum is
        // returned as is.
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList resultItems = this.assets;
        StringBuilder stringBuilder = new StringBuilder("Native(responseNativeType=");

        // Example: a responseNativeType of 2 prints as APP_INSTALL, while 0 or 5 fall to the
        // default and print null.
        String responseTypeName;
        switch (this.responseNativeType) {
            case 1:
                responseTypeName = "CONTENT";
                break;
            case 2:
                responseTypeName = "APP_INSTALL";
                break;
            case 3:
                responseTypeName = "IMAGE";
                break;
            case 4:
                responseTypeName = "PRODUCT_PROMO";
                break;
            default:
                responseTypeName = "null";
                break;
        }

        stringBuilder.append(responseTypeName)
                .append(", assets=")
                .append(resultItems)
                .append(", adId=");

        // The adId and info segment and its separators are handed to Analytics.appendAll before
        // link is appended.
        Analytics.appendAll(stringBuilder, adId, ", info=", info, ", link=");
        AdLink adLinkPresent = this.link;
        stringBuilder.append(adLinkPresent)
                .append(", impressionData=");

        AdImpressionData2 impressionDataPresent = this.impressionData;
        List renderTrackingUrlsResult = this.renderTrackingUrls;
        List showNoticesResult = this.showNotices;
        Map analyticsParametersPresent = this.analyticsParameters;

        // The lists and the map print through their own toString, and a null field prints as null
        // through StringBuilder.append.
        return stringBuilder.append(impressionDataPresent)
                .append(", renderTrackingUrls=")
                .append(renderTrackingUrlsResult)
                .append(", showNotices=")
                .append(showNoticesResult)
                .append(", additionalInfo=")
                .append(this.additionalInfo)
                .append(", creativeId=")
                .append(this.creativeId)
                .append(", campaignId=")
                .append(this.campaignId)
                .append(", analyticsParameters=")
                .append(analyticsParametersPresent)
                .append(")")
                .toString();
    }
}
