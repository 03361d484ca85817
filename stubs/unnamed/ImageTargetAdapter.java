// Stand-in for the ads SDK's image asset handler over an image view target (the image twin of MediaViewAdapter): delegates to the target.
package unnamed;

public final class ImageTargetAdapter {
    public final ViewTarget target;

    public ImageTargetAdapter(ViewTarget target) {
        this.target = target;
    }

    public void bind(Object image) {
        target.bind(image);
    }

    public boolean isSameImage(Object image) {
        return target.isSameContent(image);
    }

    public void release() {
        target.clear();
    }
}
