// Stand-in for the ads SDK's interactive creative file: its decoded HTML, size and type.
package unnamed;

public final class InteractiveCreative {
    public final String html;
    public final int height;
    public final int width;
    public final String type;

    public InteractiveCreative(String html, int height, int width, String type) {
        this.html = html;
        this.height = height;
        this.width = width;
        this.type = type;
    }
}
