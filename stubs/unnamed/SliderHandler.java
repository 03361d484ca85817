// Stand-in for the ads SDK's handler of slider ads in its type-to-handler map; the stand-in SDK handles no ads.
package unnamed;

public final class SliderHandler {
}
