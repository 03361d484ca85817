/*
 * TextLayoutBase subclass that passes its kind up. It copies the view's text direction heuristic
 * into a StaticLayout.Builder and reports scrolling from the view's horizontal-scroll flag.
 */
package unnamed;

import android.text.StaticLayout;

import com.monetization.ads.fullscreen.template.view.ExtendedTextView;

public final class TextLayoutConfig extends TextLayoutBase
{
    @Override
    public final void applyTextDirection(final StaticLayout.Builder builder, final ExtendedTextView extendedTextView) {
        // The layout takes its direction from the view, so built text follows the view's own
        // direction setting.
        builder.setTextDirection(extendedTextView.getTextDirectionHeuristic());
    }
    
    @Override
    public final boolean isScrollable(final ExtendedTextView extendedTextView) {
        return extendedTextView.isHorizontallyScrollable();
    }

    public TextLayoutConfig(final byte kind) {
        super(kind);
    }
}
