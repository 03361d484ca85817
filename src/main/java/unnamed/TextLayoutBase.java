package unnamed;

import android.text.StaticLayout;

import com.monetization.ads.fullscreen.template.view.ExtendedTextView;

/**
 * Base of the text layout settings taken from an ExtendedTextView (TextLayoutConfig); kind tells
 * the variants apart.
 */
public abstract class TextLayoutBase {
    public final byte kind;

    public TextLayoutBase(byte kind) {
        this.kind = kind;
    }

    /** Sets on the builder the text direction the view resolves. */
    public abstract void applyTextDirection(StaticLayout.Builder builder, ExtendedTextView extendedTextView);

    /** Whether the view scrolls horizontally. */
    public abstract boolean isScrollable(ExtendedTextView extendedTextView);
}
