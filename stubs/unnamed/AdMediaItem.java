// Stand-in for the ads SDK's native-ad media item: the media content an ad asset carries.
package unnamed;

public final class AdMediaItem {
    public final Object content;

    public AdMediaItem(Object content) {
        this.content = content;
    }
}
