/*
 * Maps a font family to its four weight font resources, with a single constant whose resources
 * come from R$font.
 */
package unnamed;

import com.yandex.mobile.ads.R$font;

public enum YSTextFontStyle {
    /**
     * Arguments are in weight order (light, regular, medium, bold), matching the field order.
     */
    YSText(R$font.monetization_ads_internal_font_light, R$font.monetization_ads_internal_font_regular, R$font.monetization_ads_internal_font_medium, R$font.monetization_ads_internal_font_bold);

    public final int lightFontRes;
    public final int regularFontRes;
    public final int mediumFontRes;
    public final int boldFontRes;

    YSTextFontStyle(int i, int i2, int i3, int i4) {
        this.lightFontRes = i;
        this.regularFontRes = i2;
        this.mediumFontRes = i3;
        this.boldFontRes = i4;
    }
}
