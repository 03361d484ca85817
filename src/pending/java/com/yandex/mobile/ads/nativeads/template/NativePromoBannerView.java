/*
 * Shows a native ad as a promo banner template. setAd and setPromoBannerType each turn their input
 * into something apply accepts through a static converter, then hand it to apply from
 * BaseTemplateView. The constructors chain down to the three-argument one, which gives the base
 * view a promo appearance built with the Builder's default settings.
 */
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;

import com.yandex.mobile.ads.impl.BaseTemplateView;
import com.yandex.mobile.ads.impl.PromoAdConverter;
import com.yandex.mobile.ads.impl.PromoBannerTypeConverter;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.template.appearance.PromoTemplateAppearance;

public final class NativePromoBannerView extends BaseTemplateView {

    private final PromoBannerTypeConverter bannerTypeMapper = new PromoBannerTypeConverter();
    private final PromoAdConverter adMapper = new PromoAdConverter();

    /**
     * Chains to the two-argument constructor with no attributes, which then passes a default style
     * attribute of 0.
     */
    public NativePromoBannerView(final Context context) {
        this(context, null);
    }

    public NativePromoBannerView(final Context context,
                                 final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NativePromoBannerView(final Context context,
                                 final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr, new PromoTemplateAppearance.Builder().build());
    }

    /**
     * Метод задает рекламный объект для отображения.
     *
     * @param nativeAd - текущий объект рекламы для показа.
     */
    public void setAd(final NativeAd nativeAd) {
        // Each call converts the given ad and applies it to the view at once.
        apply(PromoAdConverter.convert(nativeAd));
    }

    public void setPromoBannerType(final PromoBannerType promoBannerType) {
        apply(PromoBannerTypeConverter.convert(promoBannerType));
    }

    /**
     * The two banner kinds that setPromoBannerType accepts.
     */
    public enum PromoBannerType {
        CLOSABLE,
        NON_CLOSABLE
    }

}
