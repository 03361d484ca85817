// Stand-in for the ads SDK's ad request configuration that its loaders, parsers and formatters pass along.
package unnamed;

public class AdConfig {
}
