// Stand-in for the ads SDK's cache of loaded ads.
package unnamed;

public class AdCache {
}
