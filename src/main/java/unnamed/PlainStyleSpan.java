package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Implementation of character style that does not perform any updates on draw state. <br/><br/>
 * This is used as a plain character style without any extra behaviour on top of {@link CharacterStyle}.
 */
public final class PlainStyleSpan extends CharacterStyle {
    /**
     * Leaves `tp` unchanged, so the span alters no drawing.
     */
    @Override
    public final void updateDrawState(final TextPaint tp) {}
}
