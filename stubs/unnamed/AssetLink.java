// Stand-in for the ads SDK's native asset link (the target an ad asset's click opens).
package unnamed;

public final class AssetLink extends bhh {
}
