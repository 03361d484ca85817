/*
 * A text span that sets its ShadowParams radius, offsets and color as a shadow layer on the paint
 * each time the draw state is updated. A null paint is ignored.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final ShadowParams shadow;

    public ShadowSpan(ShadowParams shadowParams) {
        this.shadow = shadowParams;
    }

    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            ShadowParams shadowParams = this.shadow;
            textPaint.setShadowLayer(shadowParams.radius, shadowParams.dx, shadowParams.dy, shadowParams.color);
        }
    }
}
