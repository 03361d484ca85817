// Stand-in for the ads SDK's ad request configuration that its loaders, parsers and formatters pass along.
package unnamed;

public class AdConfig {
    /** The product the request is for; ReviewHelper's ad-loading kind sets AD. */
    public ProductType productType;
}
