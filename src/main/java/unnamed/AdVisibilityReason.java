/*
 * Lists the reasons an ad counts as not visible, each paired with a fixed lowercase snake_case
 * string held in code.
 */
package unnamed;

public enum AdVisibilityReason {
    NO_AD_VIEW("no_ad_view"),
    NO_VISIBLE_ADS("no_visible_ads"),
    NOT_VISIBLE_FOR_PERCENT("not_visible_for_percent"),
    REQUIRED_ASSET_CAN_NOT_BE_VISIBLE("required_asset_can_not_be_visible"),
    SUPERVIEW_NULL("superview_null"),
    SUPERVIEW_HIDDEN("superview_hidden"),
    VISIBLE_AREA_TOO_SMALL("visible_area_too_small");
    
    public final String code;

    private AdVisibilityReason(String str) {
        this.code = str;
    }
}
