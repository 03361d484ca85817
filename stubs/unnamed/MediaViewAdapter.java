// Stand-in for the ads SDK's video asset handler over a media view: keeps the bound video, plays nothing.
package unnamed;

public final class MediaViewAdapter implements CustomVideoAssetHandler {
    public final MediaViewWrapper wrapper;
    private VideoAssetValue bound;

    public MediaViewAdapter(MediaViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void bind(Asset asset, ItemBinder2 clickListener, VideoAssetValue video) {
        this.bound = video;
    }

    @Override
    public void show(VideoAssetValue video) {
    }

    @Override
    public boolean isSameAsset(VideoAssetValue video) {
        return bound != null && bound == video;
    }

    @Override
    public void release() {
        this.bound = null;
    }
}
