// Stand-in for the ads SDK's native asset parsing context (what an asset parser is handed beside the JSON).
package unnamed;

public class AssetParseContext {
}
