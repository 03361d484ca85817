/*
 * TextLayoutHelper that passes the TextView's text direction heuristic to a StaticLayout builder
 * and answers the scrollable check from the view's horizontal scrolling.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;
import unnamed.autosize.TextLayoutHelper;

public final class TextDirectionHelper extends TextLayoutHelper {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
