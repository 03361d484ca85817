package unnamed;

/**
 * The value of an animated shape path: its start point, whether it is closed and its cubic
 * curves. The animation copies hand it around as the library's shape value.
 */
public class ShapeData extends com.airbnb.lottie.model.content.ShapeData {
    public ShapeData() {
        super();
    }
}
