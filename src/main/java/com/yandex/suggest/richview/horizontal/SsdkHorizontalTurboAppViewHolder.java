/*
 * Binds a turbo-app suggestion into a horizontal list item. The item has a title and an icon that
 * is either loaded through the image loader or shown as initials built from the suggestion text.
 * IconController holds the icon view, the loader and the latest pending load, so bind and recycle
 * can cancel a request left from an earlier item before the view is reused. Clicks and long clicks
 * go to the action listener through an adapter built on each bind, or are cleared when there is no
 * listener.
 */
package com.yandex.suggest.richview.horizontal;

import android.view.View;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.FallbackIconView;
import com.yandex.suggest.richview.view.TextCropper;
import com.yandex.suggest.richview.view.TurboIconView;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

class SsdkHorizontalTurboAppViewHolder extends HorizontalItemViewHolder {

    public final SuggestViewActionListener actionListener;

    public final IconController iconController;

    public final CroppedTextView titleView;

    public static class IconController {

        /**
         * Holds the request from the latest bind. It is never reset to null after it completes or
         * is cancelled, so later binds and recycle call cancel on it again.
         */
        public Cancellable loadRequest;

        public final SuggestImageLoader mImageLoader;

        public final TurboIconView mIconView;

        public IconController(TurboIconView turboIconView, SuggestImageLoader suggestImageLoader) {
            this.mIconView = turboIconView;
            this.mImageLoader = suggestImageLoader;
        }
    }

    public SsdkHorizontalTurboAppViewHolder(View view, SuggestImageLoader suggestImageLoader, TextCropper textCropper, SuggestViewActionListener suggestViewActionListener) {
        super(view);
        this.titleView = (CroppedTextView) ViewUtils.findView(view, R.id.suggest_richview_title);
        // The cropper is set once per holder, and every later bind shares it.
        this.titleView.textCropper = textCropper;
        this.iconController = new IconController((TurboIconView) ViewUtils.findView(view, R.id.suggest_richview_icon_turbo), suggestImageLoader);
        this.actionListener = suggestViewActionListener;
    }

    @Override
    public final void bind(IntentSuggest intentSuggest, SuggestPosition suggestPosition) {
        // The cast assumes this holder is bound only to turbo-app suggestions. Any other
        // IntentSuggest throws ClassCastException here.
        TurboAppSuggest turboAppSuggest = (TurboAppSuggest) intentSuggest;
        IconController iconController = this.iconController;
        // Cancels the load started by an earlier bind of this reused view before a new one begins.
        if (iconController.loadRequest != null) {
            iconController.loadRequest.cancel();
        }
        // Hides both the image and the initials until this bind decides which one to show.
        iconController.mIconView.setContentVisible(false, false);
        // The initials are prepared first, so showFallback already has text, whether it runs at
        // once or later from onError.
        iconController.mIconView.setSubstitutionText(turboAppSuggest.text);
        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) turboAppSuggest.meta;
        // The history badge shows only when the meta records a last usage time. A missing meta
        // counts as no history.
        iconController.mIconView.setHistoryIconVisibility(meta != null && meta.lastUsageUnixTime != null);
        if (!iconController.mImageLoader.canLoad(turboAppSuggest)) {
            iconController.mIconView.showFallback();
        } else {
            iconController.loadRequest = iconController.mImageLoader.load(turboAppSuggest).subscribe(new SuggestImageLoaderRequest.Listener() {
                @Override
                public final void onError(ImageLoadingException imageLoadingException) {
                    iconController.mIconView.showFallback();
                }

                @Override
                public final void onLoaded(SuggestImage suggestImage) {
                    // Puts the loaded drawable in the image view and shows it, keeping the
                    // initials hidden.
                    FallbackIconView iconView = iconController.mIconView;
                    iconView.iconImage.setImageDrawable(suggestImage.drawable);
                    iconView.setContentVisible(true, false);
                }
            });
        }
        this.titleView.setText(turboAppSuggest.text);
        // The same adapter serves both click and long click
        HorizontalActionListenerAdapter adapter = this.actionListener != null ? new HorizontalActionListenerAdapter(turboAppSuggest, suggestPosition, this.actionListener) : null;
        // With no listener the adapter is null, which removes any click handlers left by an
        // earlier bind.
        this.itemView.setOnClickListener(adapter);
        this.itemView.setOnLongClickListener(adapter);
    }

    @Override
    public final void recycle() {
        // Only the pending icon load is cancelled. The title and listeners stay until the next
        // bind.
        if (this.iconController.loadRequest != null) {
            this.iconController.loadRequest.cancel();
        }
    }

    @Override
    public final void setTitle(String str) {
        this.titleView.setText(str);
    }
}
