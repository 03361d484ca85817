package unnamed;

/**
 * An animated gradient's value: the stop positions and their colors (the library's gradient
 * value, so it blends with lerp).
 */
public class GradientColor extends com.airbnb.lottie.model.content.GradientColor {
    public GradientColor(float[] positions, int[] colors) {
        super(positions, colors);
    }
}
