package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public final class AdaptiveTextSizer {
    /**
     * Picks a text size and line height pair from i and i2. For i2 = 0 or up to 35, the same four
     * bands apply. Example: i = 40 and i2 = 50 gives 14 and 16. When i2 is above 70, the pair is
     * always 13 and 15.
     */
    public static void applyAdaptiveTextSize(TextView textView, int i, int i2) {
        Float size13 = 13.0f;
        Float size14 = 14.0f;
        Float size17 = 17.0f;
        Float size18 = 18.0f;
        Float size16 = 16.0f;
        Float size15 = 15.0f;
        Pair2 pair2;
        if (i2 == 0) {
            pair2 = i <= 34 ? new Pair2(size16, size18) : i <= 42 ? new Pair2(size15, size17) : i <= 49 ? new Pair2(size14, size16) : new Pair2(size13, size15);
        } else if (i2 <= 35) {
            pair2 = i <= 34 ? new Pair2(size16, size18) : i <= 42 ? new Pair2(size15, size17) : i <= 49 ? new Pair2(size14, size16) : new Pair2(size13, size15);
        } else if (i2 <= 70) {
            pair2 = i <= 34 ? new Pair2(size15, size17) : i <= 42 ? new Pair2(size14, size16) : new Pair2(size13, size15);
        } else {
            pair2 = new Pair2(size13, size15);
        }
        float floatValue = ((Number) pair2.first).floatValue();
        float floatValue2 = ((Number) pair2.second).floatValue();
        DisplayMetrics displayMetrics = textView.getResources().getDisplayMetrics();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size does not follow the font scale.
        textView.setTextSize(1, floatValue);
        // The line height goes from dp to pixels and is truncated, e.g. 16 at density 2.0 gives 32 px.
        androidx.core.widget.TextViewCompat.setLineHeight(textView, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, floatValue2, displayMetrics));
    }
}
