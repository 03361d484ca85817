// Stand-in for the ads SDK's set of custom font URLs in its cached app info (FontParameters.urls);
// compared by identity.
package unnamed;

public final class FontUrls {
}
