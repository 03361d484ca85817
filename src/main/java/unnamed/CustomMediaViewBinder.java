/*
 * Binds a customizable media view to a video asset by delegating to a CustomVideoAssetHandler. The
 * asset value is a MediaValue whose video part is handed to the handler on bind and shown after
 * the base onBind runs. Unbinding and bindMediaView both release the handler, and unbind also
 * hides the view, detaches its listeners and clears its selection.
 */
package unnamed;

import android.view.View;

import com.monetization.ads.nativeads.CustomizableMediaView;

public final class CustomMediaViewBinder extends NativeMediaViewBinder {

    public final CustomVideoAssetHandler handler;

    public CustomMediaViewBinder(
        CustomizableMediaView mediaView,
        MediaRegistration errorDisplayStrategy,
        CustomVideoAssetHandler customNativeVideoAssetInflateHandler
    ) {
        super(mediaView, errorDisplayStrategy);
        this.handler = customNativeVideoAssetInflateHandler;
    }

    @Override
    public final void unbind(View mediaView) {
        // The view is cast without a check, so callers must pass a CustomizableMediaView.
        CustomizableMediaView customizableMediaView = (CustomizableMediaView) mediaView;
        handler.release();
        customizableMediaView.setVisibility(8);
        customizableMediaView.setOnClickListener(null);
        customizableMediaView.setOnTouchListener(null);
        customizableMediaView.setSelected(false);
    }

    @Override
    public final void bindAsset(Asset asset, ItemBinder2 adClickListener, Object assetValue) {
        VideoAssetValue nativeVideoAssetValue;
        MediaValue nativeMediaAssetValue = (MediaValue) assetValue;
        // A null asset value reaches the handler as a null video rather than being skipped.
        if (nativeMediaAssetValue != null) {
            nativeVideoAssetValue = nativeMediaAssetValue.video;
        } else {
            nativeVideoAssetValue = null;
        }
        handler.bind(asset, adClickListener, nativeVideoAssetValue);
    }

    @Override
    public final boolean isBoundTo(View mediaView, Object assetValue) {
        // Unlike bindAsset, a null assetValue is not tolerated here; only a missing video gives
        // false.
        VideoAssetValue nativeVideoAssetValue = ((MediaValue) assetValue).video;
        if (nativeVideoAssetValue == null) {
            return false;
        }
        return handler.isSameAsset(nativeVideoAssetValue);
    }

    @Override
    public final int getPreDrawDelay() {
        return 1;
    }

    @Override
    public final void bindMediaView(CustomizableMediaView mediaView) {
        handler.release();
    }

    @Override
    public final void onBind(CustomizableMediaView mediaView, MediaValue mediaValue) {
        // The base binding runs first; the handler shows the video only when one exists.
        super.onBind(mediaView, mediaValue);
        VideoAssetValue nativeVideoAssetValue = mediaValue.video;
        if (nativeVideoAssetValue == null) {
            return;
        }
        handler.show(nativeVideoAssetValue);
    }
}
