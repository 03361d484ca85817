package unnamed.autosize;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Fills a StaticLayout.Builder with settings read from a TextView. This base is for platforms
 * without the public getters; subclasses such as TextDirectionHelper read them directly.
 */
public class TextLayoutHelper {
    /** The base leaves the builder's default text direction. */
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    /** Reads the hidden getHorizontallyScrolling(); false when it cannot be read. */
    public boolean isScrollable(TextView textView) {
        try {
            Object value = TextView.class.getMethod("getHorizontallyScrolling").invoke(textView);
            return value instanceof Boolean && (Boolean) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
