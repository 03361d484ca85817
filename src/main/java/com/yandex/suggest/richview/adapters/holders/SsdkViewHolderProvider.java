/*
 * Maps integer suggest type codes to view holders for a suggest list, and to a view-count category
 * for the same codes. Each nested holder follows one two-step cycle: createView calls the base
 * class first and then looks up its child views inside the inherited view, and bind later writes a
 * suggest model's fields into those cached views. Because bind reads fields that only createView
 * sets, createView must run before any bind. Holders read the inherited view, highlighter and
 * attrsProvider set up by their base classes.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import debug.DebugFlags;

import com.yandex.passport.internal.ui.authsdk.a_2;
import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.model.ApplicationSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.UrlSuggest;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.omniurl.OmniUrlSuggest;
import com.yandex.suggest.richview.adapters.holders.navigation.NavigationSuggestViewWrapper;
import com.yandex.suggest.richview.adapters.holders.navigation.PaddingBackgroundColorSpan;
import com.yandex.suggest.richview.view.ThemeAttrsRetriever;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.ViewUtils;

import java.util.Objects;

import ru.yandex.translate.R;

public class SsdkViewHolderProvider implements SuggestViewHolderProvider {

    /**
     * int getViewTypeInt(...) should be synced with getViewHolder(...).
     * So if you want to add a new suggest view - change this function also.
     *
     * @param type of suggest
     * @return view holder for the type
     */
    @Override
    public final BaseSuggestViewHolder createViewHolder(int type) {
        // Types 16 and 17 share one holder class, which receives the code so it can tell them
        // apart. Both switches in this class list the same seventeen codes, so a code added here
        // also needs a case in getViewType.
        switch (type) {
            case 2:
                return new SsdkSingleFactViewHolder();
            case 1:
                return new SsdkSingleNavigationViewHolder();
            case 3:
                return new SsdkSingleTextViewHolder();
            case 4:
                return new SsdkSingleUrlViewHolder();
            case 20:
                return new SsdkCarouselViewHolder();
            case 16:
            case 17:
                return new SsdkTranslationViewHolder(type);
            case 6:
                return new SsdkSingleApplicationViewHolder();
            case 19:
                return new SsdkEmptyViewHolder();
            case 12:
                return new SsdkOmniUrlViewHolder();
            case -1:
                return new GroupTitleViewHolder();
            case 0:
                return new WordsViewHolder();
            case 9:
                return new SsdkSingleClipboardUrlViewHolder();
            case 18:
                return new SsdkStocksViewHolder();
            case 8:
                return new SsdkSingleClipboardTextViewHolder();
            case 13:
                return new SsdkTurboCarouselViewHolder();
            case 14:
                return new SsdkNiceTurboAppsViewHolder();
            // For an unknown code, the debug branch only builds an exception object and logs an
            // error; nothing is thrown. Control falls through to the return below, so callers
            // always get a holder, never null.
            default:
                if (DebugFlags.isLogEnabled()) {
                    new IllegalStateException("Unknown suggest type");
                    Log.e();
                }
        }
        // Only the default branch reaches this line, because every case above returns. An unknown
        // code therefore gets the same holder as code 19.
        return new SsdkEmptyViewHolder();
    }

    /**
     * Return count of views type
     *
     * @param type of suggestionType
     * @return 1 for a single view, 2 for a list view, 0 for an empty one
     */
    @Override
    public final int getViewType(int type) {
        // Only codes 13 and 0 count as list-style. Code 19 returns 0, like unknown codes, which
        // matches createViewHolder giving both of them the empty holder.
        switch (type) {
            case 2:
            case 1:
            case 3:
            case 4:
            case 16:
            case 17:
            case 6:
            case 12:
            case -1:
            case 9:
            case 18:
            case 8:
            case 14:
            case 20:
                return 1;
            case 13:
            case 0:
                return 2;
            case 19:
                return 0;
            default:
                if (DebugFlags.isLogEnabled()) {
                    new IllegalStateException("Unknown suggest type");
                    Log.e();
                }
        }
        // Only the default branch reaches this line, so an unknown code is reported as an empty
        // view, in line with the empty holder it gets from createViewHolder.
        return 0;
    }

    public static class SsdkSingleFactViewHolder extends BaseSingleViewHolderWithNetworkIcon<FactSuggest> {

        public TextView titleView;
        public TextView descriptionView;

        /**
         * The lookups search the inherited view, so they must come after the base call.
         */
        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent, SuggestViewActionListener listener) {
            super.createView(ii, sstAttrsProvider, parent, listener);
            titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
            descriptionView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_subtitle);
        }

        @Override
        public final void bind(final String requestedText, FactSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);
            titleView.setText(suggest.description);
            descriptionView.setText(suggest.text);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.suggest_richview_fact_suggest_item;
        }

    }

    /**
     * Navigation row with a title, a short URL and optional badges (ads, verified, turbo, age,
     * rating) plus a warning. Each badge's visibility is recomputed on every bind, so a reused row
     * never keeps a badge from a previous suggest.
     */
    public static class SsdkSingleNavigationViewHolder extends BaseSingleViewHolderWithNetworkIcon<NavigationSuggest> {

        public TextView titleView;
        public TextView subtitleView;
        public TextView warningView;
        public TextView shieldAgeView;
        public TextView shieldAdsView;
        public View shieldVerifyView;
        public View shieldTurboView;
        public Resources resources;
        public View shieldRatingGroup;
        public TextView shieldRatingText;

        @Override
        public void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, final ViewGroup parent, SuggestViewActionListener listener) {
            super.createView(ii, sstAttrsProvider, parent, listener);

            titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
            subtitleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_subtitle);
            shieldAgeView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_shield_age);
            warningView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_warning);
            shieldAdsView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_shield_ads);

            shieldRatingGroup = ViewUtils.findView(view, R.id.suggest_richview_shield_rating_group);
            shieldRatingText = (TextView) ViewUtils.findView(view, R.id.suggest_richview_shield_rating_text);

            // initShieldViews runs only after the base call, because it looks up views inside the
            // inherited view. It is public and not final, so a subclass can supply its own verify
            // and turbo views.
            this.attrsProvider = sstAttrsProvider;
            initShieldViews();

            resources = parent.getResources();
        }

        @Override
        public void bind(final String requestedText, NavigationSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);
            titleView.setText(suggest.text);
            subtitleView.setText(suggest.shortUrl);

            final NavigationSuggestViewWrapper navigationSuggest = new NavigationSuggestViewWrapper(suggest);

            ViewUtils.setVisible(shieldAdsView, SuggestHelper.isAd(suggest));
            // A null meta or a null marks collection hides both the verified and turbo badges;
            // otherwise each badge depends on its exact mark string.
            ViewUtils.setVisible(shieldVerifyView, suggest.getNavMeta() != null && suggest.getNavMeta().marks != null && suggest.getNavMeta().marks.contains("verified"));
            ViewUtils.setVisible(shieldTurboView, suggest.getNavMeta() != null && suggest.getNavMeta().marks != null && suggest.getNavMeta().marks.contains("turbo"));

            // The age badge is shown only for a non-null, non-empty age. When the badge is hidden
            // its old text is left in place but not shown.
            final String age = suggest.getNavMeta() != null ? suggest.getNavMeta().age : null;
            boolean isAgeShow = !TextUtils.isEmpty(age);
            ViewUtils.setVisible(shieldAgeView, isAgeShow);
            if (isAgeShow) {
                shieldAgeView.setText(age);
            }

            // The rating group becomes visible whenever a rating object exists, whatever its shown
            // text.
            final NavigationSuggestMeta.Rating rating = suggest.getNavMeta() != null ? suggest.getNavMeta().rating : null;
            boolean isRatingShow = rating != null;
            ViewUtils.setVisible(shieldRatingGroup, isRatingShow);
            if (isRatingShow) {
                shieldRatingText.setText(rating.shownRating);
            }

            String warning = suggest.getNavMeta() != null ? suggest.getNavMeta().warning.text : null;
            ViewUtils.setVisible(warningView, warning != null);

            // With a header length of 0 the warning is limited to one line and its background
            // color is 0, which is fully transparent in ARGB. Otherwise the color comes from theme
            // attribute index 15 of the provider's theme, defaulting to 0.
            if (warning != null) {
                boolean isOneLine = navigationSuggest.getHeaderLength() == 0;
                warningView.setMaxLines(isOneLine ? 1 : Integer.MAX_VALUE);

                final int argbColor;
                if (navigationSuggest.getHeaderLength() != 0) {
                    final ThemeAttrsRetriever themeAttrsRetriever = ThemeAttrsRetriever.create(warningView.getContext(), attrsProvider.getThemeResId());
                    argbColor = themeAttrsRetriever.getColor(15, 0);
                } else {
                    argbColor = 0;
                }
                SpannableString spannableString = null;
                // Reused rows may still hold a SpannableString from an earlier bind; every span on
                // it, of any type, is removed before new text is set.
                if (warningView.getText() instanceof SpannableString) {
                    spannableString = (SpannableString) warningView.getText();
                }
                if (spannableString != null) {
                    Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);
                    for (Object object : spans) {
                        spannableString.removeSpan(object);
                    }
                }
                //костыль, в сочетании с PaddingBackgroundColorSpan
                int shadowLayerShift = resources.getDimensionPixelSize(R.dimen.suggest_richview_navigation_warning_shift);
                // The same pixel value serves as the shadow radius here and as the span's padding
                // below, so the two stay matched. The shadow color 0 draws nothing visible.
                warningView.setShadowLayer(shadowLayerShift, 0, 0, 0);

                spannableString = new SpannableString(warning);
                // The background span covers the whole warning, from index 0 to its length, with
                // exclusive bounds on both sides.
                spannableString.setSpan(new PaddingBackgroundColorSpan(argbColor, shadowLayerShift), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                warningView.setText(spannableString);
            }
        }

        /**
         * Must run after the row view exists, since both lookups search inside it.
         */
        public void initShieldViews() {
            shieldVerifyView = ViewUtils.findView(view, R.id.suggest_richview_shield_verify);
            shieldTurboView = ViewUtils.findView(view, R.id.suggest_richview_shield_turbo);
        }

        @Override
        public int getLayoutId() {
            return R.layout.suggest_richview_navigation_suggest_item;
        }

    }

    /**
     * Plain text row. When the base class supplies a highlighter, the part matching the typed
     * query is marked; otherwise the raw suggest text is shown.
     */
    public static class SsdkSingleTextViewHolder extends BaseSingleViewHolder<TextSuggest> {

        public TextView titleView;

        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent, SuggestViewActionListener listener) {
            super.createView(ii, sstAttrsProvider, parent, listener);
            titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
        }

        @Override
        public final void bind(final String requestedText, TextSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);
            titleView.setText(highlighter != null ? highlighter.highlight(requestedText, suggest.text) : suggest.text);
        }

        @Override
        public int getLayoutId() {
            return R.layout.suggest_richview_text_suggest_item;
        }

    }

    /**
     * Only the layout differs from the text holder; view lookup and binding are inherited. The
     * layout must therefore still contain a view with the title id.
     */
    public static class SsdkSingleClipboardTextViewHolder extends SsdkSingleTextViewHolder {

        @Override
        public final int getLayoutId() {
            return R.layout.suggest_richview_clipboard_text_suggest_item;
        }

    }

    /**
     * Only the layout differs from the URL holder, whose createView and bind are final. The
     * clipboard layout must therefore provide the same title id.
     */
    public static class SsdkSingleClipboardUrlViewHolder extends SsdkSingleUrlViewHolder {

        @Override
        public final int getLayoutId() {
            return R.layout.suggest_richview_clipboard_url_suggest_item;
        }

    }

    public static class SsdkSingleUrlViewHolder extends BaseSingleViewHolder<UrlSuggest> {

        public TextView titleView;

        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent, SuggestViewActionListener listener) {
            super.createView(ii, sstAttrsProvider, parent, listener);
            titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
        }

        @Override
        public final void bind(final String requestedText, UrlSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);
            // The title shows the suggest's short URL, not its text, and no highlighting is
            // applied.
            titleView.setText(suggest.shortUrl);
        }

        @Override
        public int getLayoutId() {
            return R.layout.suggest_richview_url_what_you_type_item;
        }

    }

    public static class SsdkSingleApplicationViewHolder extends BaseSingleViewHolder<ApplicationSuggest> {

        public TextView titleView;
        public ImageView appIconView;

        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent, SuggestViewActionListener actionListener) {
            super.createView(ii, sstAttrsProvider, parent, actionListener);
            titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
            appIconView = (ImageView) ViewUtils.findView(view, R.id.suggest_richview_app_icon);
        }

        @Override
        public final void bind(final String requestedText, ApplicationSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);

            // Icon
            try {
                // The icon is resolved from the package name at every bind. If the package is not
                // installed, PackageManager throws NameNotFoundException, which the broad catch
                // absorbs.
                PackageManager packageManager = view.getContext().getPackageManager();
                Drawable icon = packageManager.getApplicationIcon(suggest.packageName);
                appIconView.setImageDrawable(icon);
            } catch (Exception ignored) {
                // The icon stays unchanged if it can't be loaded
            }

            // Title
            titleView.setText((highlighter != null) ? highlighter.highlight(requestedText, suggest.text) : suggest.text);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.suggest_richview_app_suggest_item;
        }

    }

    /**
     * Raw-typed holder that adds nothing to the base class. It serves code 19 and every unknown
     * code, so it must accept any suggest.
     */
    public static class SsdkEmptyViewHolder extends BaseSingleViewHolder {

        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent, SuggestViewActionListener actionListener) {
            super.createView(ii, sstAttrsProvider, parent, actionListener);
        }

    }

    public static class SsdkOmniUrlViewHolder extends BaseSingleViewHolder<OmniUrlSuggest> {

        public ImageView copyButton;
        public ImageView insertButton;
        public ImageView shareButton;

        @Override
        public final void createView(LayoutInflater ii, final SuggestsAttrsProvider sstAttrsProvider, ViewGroup parent,
                                     SuggestViewActionListener listener) {
            super.createView(ii, sstAttrsProvider, parent, listener);
            final TextView titleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_title);
            final TextView subtitleView = (TextView) ViewUtils.findView(view, R.id.suggest_richview_subtitle);

            copyButton = (ImageView) ViewUtils.findView(view, R.id.suggest_richview_copy);
            shareButton = (ImageView) ViewUtils.findView(view, R.id.suggest_richview_share);
            insertButton = (ImageView) ViewUtils.findView(view, R.id.suggest_richview_insert);

            // Each of the three buttons gets a listener object built from this holder and a
            // different integer argument.
            copyButton.setOnClickListener(new a_2(this, 14));
            shareButton.setOnClickListener(new com.yandex.passport.internal.ui.acceptdialog.b_2(this, 6));
            insertButton.setOnClickListener(new com.yandex.passport.internal.ui.acceptdialog.a_2(this, 9));
        }


        @Override
        public final void bind(final String requestedText, OmniUrlSuggest suggest, SuggestPosition suggestPosition) {
            super.bind(requestedText, suggest, suggestPosition);
            Objects.requireNonNull(suggest);
            throw null;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.suggest_richview_omniurl_item;
        }

    }

}
