/*
 * Navigation suggest holder that shows a turbo-app row with a title, a description and a
 * TurboIconView. On bind, the icon shows a fallback built from the title text. When an image
 * arrives, setImage puts the drawable in and makes the content visible. onHide hides that content
 * again, and onRecycle returns to the fallback so a reused row shows no stale image.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.FallbackIconView;
import com.yandex.suggest.richview.view.TurboIconView;
import com.yandex.suggest.utils.ViewUtils;

import ru.yandex.translate.R;

public class SsdkNiceTurboAppsViewHolder extends SsdkViewHolderProvider.SsdkSingleNavigationViewHolder {
    public TurboIconView turboIcon;

    @Override
    public final void createView(final LayoutInflater inflater, final SuggestsAttrsProvider attributes, final ViewGroup parent, final SuggestViewActionListener viewActionListener) {
        super.createView(inflater, attributes, parent, viewActionListener);

        turboIcon = ViewUtils.findView(view, R.id.suggest_richview_icon_turbo);

    }

    @Override
    public final void setImage(final SuggestImage suggestImage) {
        // Goes through the FallbackIconView side of the turbo icon to set the drawable directly on
        // its inner image view.
        final FallbackIconView iconView = turboIcon;
        iconView.iconImage.setImageDrawable(suggestImage.drawable);
        iconView.setContentVisible(true, false);
    }

    @Override
    public final void onHide() {
        turboIcon.setContentVisible(false, false);
    }

    @Override
    public final void bind(final String userQuery,
                     final NavigationSuggest baseSuggest, final SuggestPosition position) {
        // The base bind runs first, and the title, subtitle and icon are then set from this
        // suggest.
        super.bind(userQuery, baseSuggest, position);

        final String title = baseSuggest.text;
        titleView.setText(title);
        subtitleView.setText(baseSuggest.description);
        turboIcon.setSubstitutionText(title);
        // The fallback is shown on every bind, so the previous suggest's image is not visible
        // until setImage delivers the new one.
        turboIcon.showFallback();
    }

    @Override
    public final void initShieldViews() {
    }

    @Override
    public final void onRecycle() {
        turboIcon.showFallback();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.suggest_richview_nice_turboapp_suggest_item;
    }
}
