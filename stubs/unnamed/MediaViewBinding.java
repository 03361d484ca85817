// Stand-in for the ads SDK's image media binder (the image twin of CustomMediaViewBinder): shows a media value's first image; no ads are served.
package unnamed;

import android.view.View;

import com.monetization.ads.nativeads.CustomizableMediaView;

import java.util.List;

public final class MediaViewBinding extends NativeMediaViewBinder {

    public final ImageTargetAdapter adapter;

    public MediaViewBinding(CustomizableMediaView mediaView, MediaRegistration registration, ImageTargetAdapter adapter) {
        super(mediaView, registration);
        this.adapter = adapter;
    }

    private static Object firstImage(Object assetValue) {
        List images = assetValue instanceof MediaValue ? ((MediaValue) assetValue).imageValues : null;
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    @Override
    public final void unbind(View mediaView) {
        adapter.release();
    }

    @Override
    public final void bindAsset(Asset asset, ItemBinder2 clickListener, Object assetValue) {
    }

    @Override
    public final boolean isBoundTo(View mediaView, Object assetValue) {
        Object image = firstImage(assetValue);
        return image != null && adapter.isSameImage(image);
    }

    @Override
    public final void bindMediaView(CustomizableMediaView mediaView) {
        adapter.release();
    }

    @Override
    public final void onBind(CustomizableMediaView mediaView, MediaValue mediaValue) {
        super.onBind(mediaView, mediaValue);
        Object image = firstImage(mediaValue);
        if (image != null) {
            adapter.bind(image);
        }
    }
}
