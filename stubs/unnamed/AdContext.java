// Stand-in for the ads SDK's requested ad size (an AdConfig's adSize): its size type, width and height.
package unnamed;

public class AdContext {
    public final int sizeType;
    public final int width;
    public final int height;

    public AdContext(int sizeType, int width, int height) {
        this.sizeType = sizeType;
        this.width = width;
        this.height = height;
    }
}
