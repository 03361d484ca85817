// Stand-in for the ads SDK's failure to parse a native ad asset.
package unnamed;

public class AssetParseException extends Exception {
    public AssetParseException() {
    }

    public AssetParseException(String message) {
        super(message);
    }
}
