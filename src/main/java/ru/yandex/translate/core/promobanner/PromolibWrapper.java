/*
 * Adapts the promo library to one activity. activateBanner registers ypListener with the library
 * singleton. The library then calls presentBanner to get params carrying a hidden native view, and
 * nativeListener signals readiness through IPromoBannerListener.onBannerReady so that the host can
 * call showBanner. The bannerView field links presentBanner to showBanner and hideBanner. Library
 * close, display and click events are forwarded to the host listener.
 */
package ru.yandex.translate.core.promobanner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.promolib.BannerDescription;
import com.yandex.promolib.DisplayFailReason;
import com.yandex.promolib.NativeBannerBindException;
import com.yandex.promolib.NativeBannerListener;
import com.yandex.promolib.NativeTextLayout;
import com.yandex.promolib.YPLAdPromoter;
import com.yandex.promolib.YPLBannerListener;
import com.yandex.promolib.YPLBannerParams;

import ru.yandex.common.utils.Log;

public class PromolibWrapper implements IPromolibWrapper {

    private final Activity activity;
    private final LayoutInflater inflater;
    final IPromoBannerListener listener;

    /**
     * Holds the most recently inflated native view; stays null until presentBanner succeeds, which
     * makes showBanner and hideBanner do nothing.
     */
    private View bannerView;

    public PromolibWrapper(final Activity activity, final IPromoBannerListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
    }

    @Override
    public YPLBannerParams presentBanner(FrameLayout root, BannerDescription bannerDescription) {
        Log.e("onPreStartPresentation, banner type = " + bannerDescription.getBannerData().getType());

        final YPLBannerParams params;
        // With no container there is nowhere to place the native view, so null params are returned
        // to the library.
        if (root == null) {
            Log.e("BANNER NULL!");
            params = null;
        } else {
            params = PromolibHelper.createBannerParams();

            final NativeTextLayout nativeView = PromolibHelper.inflateTextLayout(inflater);
            // Registers nativeListener with the params so that bind results and deactivate
            // requests come back to this wrapper.
            params.setNativeView(nativeView, nativeListener);

            bannerView = nativeView;

            // Any earlier banner view is removed so that the container holds only the new one.
            root.removeAllViews();
            if (nativeView != null) {
                // The view is added as GONE and stays hidden until showBanner runs, normally after
                // onBannerReady.
                nativeView.setVisibility(View.GONE);
                root.addView(nativeView);
            }
        }

        return params;
    }

    @Override
    public void showBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void deactivateBanner() {
        // Detaches the library's content from this activity; also triggered by the library through
        // onShouldDeactivateNativeBanner.
        YPLAdPromoter.getInstance(activity).deactivateContent(activity);
    }

    @Override
    public void activateBanner() {
        Log.e("Activate PROMO BANNER!");
        // Passing ypListener here routes the display, close and click callbacks below to the host
        // listener.
        YPLAdPromoter.getInstance(activity).activateContent(activity, ypListener);
    }

    /**
     * Reacts to binding the native view: success tells the host the banner can be shown; a
     * deactivate request detaches the content.
     */
    private final NativeBannerListener nativeListener = new NativeBannerListener() {
        @Override
        public void onNativeBannerBindError(NativeBannerBindException e) {
            Log.e(e.getMessage());
        }

        @Override
        public void onNativeBannerBindSuccess() {
            Log.e("onBindSuccess");
            if (listener != null) {
                listener.onBannerReady();
            }
        }

        @Override
        public void onShouldDeactivateNativeBanner(int reason) {
            Log.e("onShouldDeactivateBanner, reason = " + PromolibHelper.reasonName(reason));
            // Whatever the reason code, the content is deactivated for this activity.
            deactivateBanner();
        }
    };

    /**
     * Forwards library display events to the host: did-display, did-close with its reason code,
     * and clicks. The will-display, will-close and failure events are only logged.
     */
    private final YPLBannerListener ypListener = new YPLBannerListener() {

        @Override
        public void onBannerWillDisplay(BannerDescription bannerDescription) {
            Log.e("onBannerWillDisplay");
        }

        @Override
        public void onBannerDidDisplay(BannerDescription bannerDescription) {
            Log.e("onBannerDidDisplay");
            listener.onBannerDisplayed();
        }

        @Override
        public void onBannerWillClose(BannerDescription bannerDescription, int reason) {
            Log.e("onBannerWillClose, reason = " + PromolibHelper.reasonName(reason));
        }

        @Override
        public void onBannerDidClose(BannerDescription bannerDescription, int reason) {
            Log.e("onBannerDidClose, reason = " + PromolibHelper.reasonName(reason));
            listener.onBannerClosed(reason);
        }

        @Override
        public void onBannerFailedToDisplay(DisplayFailReason displayFailReason) {
            Log.e("onBannerFailedToDisplay, message = " + displayFailReason.getMessage());
        }

        @Override
        public boolean onBannerClick(BannerDescription bannerDescription, String s) {
            Log.e("onBannerClick, banner url = " + s);
            listener.onBannerClicked();
            return false;
        }
    };


    /**
     * Callbacks the host implements; onBannerReady comes from native binding, the others from
     * ypListener.
     */
    public interface IPromoBannerListener {
        void onBannerReady();

        void onBannerClosed(int reason);

        void onBannerDisplayed();

        void onBannerClicked();
    }
}
