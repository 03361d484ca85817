/*
 * Paint subclass whose variant byte selects behaviour: variant 0 passes alpha through
 * ColorMath.normalizeAlpha and ignores text locales, while other variants defer to Paint
 * unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {

    public final byte variant;

    public CompatPaint() {
        this.variant = (byte) 0;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so blend-mode paints draw anti-aliased.
        super(1);
        this.variant = (byte) 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(byte b, int i) {
        super(i);
        this.variant = b;
    }


    private final void applyTextLocales(LocaleList localeList) {

    }

    @Override
    public void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                // Below API 30 the alpha goes into the colour's top byte and the RGB bits are
                // kept; for example, normalized 0x80 over 0xFF112233 gives 0x80112233.
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();

                    setColor(ColorMath.normalizeAlpha(i) << 24 | (color & 0xffffff));
                    return;
                } else {
                    super.setAlpha(ColorMath.normalizeAlpha(i));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                // Variant 0 drops the locale list, so the paint's text locales stay as they were.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }


}
