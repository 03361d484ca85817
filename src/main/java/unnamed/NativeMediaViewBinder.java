/*
 * Binds a CustomizableMediaView for a native ad asset. bind casts its arguments and forwards them
 * to onBind. When the shared MediaRegistration is still registered and its descriptor kind is
 * NATIVE, onBind attaches a pre-draw listener that runs a PreDrawAction with the delay from
 * getPreDrawDelay.
 */
package unnamed;

import android.view.View;

import com.monetization.ads.nativeads.CustomizableMediaView;

public abstract class NativeMediaViewBinder extends AdAssetViewBinder {

    /**
     * Shared with the PreDrawAction. onBind reads and clears its isRegistered flag.
     */
    public final MediaRegistration state;

    public NativeMediaViewBinder(CustomizableMediaView customizableMediaView, MediaRegistration textSelectionHandler) {
        super(customizableMediaView);
        this.state = textSelectionHandler;
    }

    @Override
    public final void bind(View view, Object mediaValue) {
        // Throws ClassCastException if the view is not a CustomizableMediaView or the value is not
        // a MediaValue.
        this.onBind((CustomizableMediaView) view, (MediaValue) mediaValue);
    }

    public abstract void bindMediaView(CustomizableMediaView mediaView);

    public void onBind(CustomizableMediaView mediaView, MediaValue mediaValue) {
        int preDrawDelay = this.getPreDrawDelay();
        // The listener is only added while the registration flag is set, so onBind sets up at most
        // one pre-draw action per registration.
        if(this.state.isRegistered) {
            if(((AdDescriptor) this.state.receiverOrTouchTarget).kind == AdType.NATIVE) {
                PreDrawAction preDrawAction = new PreDrawAction(this.state, mediaView, preDrawDelay);
                // Loads the shared observer config before the listener is added.
                ViewObserverConfig config = ViewObserverDefaults.config;
                mediaView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListenerWrapper(mediaView, preDrawAction));
            }
            // Cleared whatever the ad kind, so later binds add no listener, even for non-native
            // ads.
            this.state.isRegistered = false;
        }
    }

    public void onUnbind(MediaValue mediaValue) {
    }

    /**
     * Subclasses may override this. The default of 4 is passed to each PreDrawAction.
     */
    public int getPreDrawDelay() {
        return 4;
    }
}
