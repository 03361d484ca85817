// Stand-in for the ads SDK's wrapper around a media view.
package unnamed;

public final class MediaViewWrapper {
    public final AdMediaView view;

    public MediaViewWrapper(AdMediaView view) {
        this.view = view;
    }
}
