// Stand-in for the ads SDK's binding of a native ad asset to its view (what the asset resolver answers).
package unnamed;

public interface AssetBinding {
}
