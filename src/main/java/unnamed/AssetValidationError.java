/*
 * Lists three asset validation failures, each carrying the snake_case error code string given to
 * its constructor.
 */
package unnamed;

public enum AssetValidationError {
    INCONSISTENT_ASSET_VALUE("inconsistent_asset_value"),
    NO_VISIBLE_SPONSORED_ASSET("no_visible_sponsored_asset"),
    NO_VISIBLE_REQUIRED_ASSETS("no_visible_required_assets");

    public final String errorCode;

    AssetValidationError(String str) {
        this.errorCode = str;
    }
}
