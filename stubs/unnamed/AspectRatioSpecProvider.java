// Stand-in for the ads SDK's measure spec provider that keeps an ad container at its creatives' aspect ratio.
package unnamed;

public class AspectRatioSpecProvider {
    public final float ratio;
    public final Object specs;

    public AspectRatioSpecProvider(float ratio, Object specs) {
        this.ratio = ratio;
        this.specs = specs;
    }
}
