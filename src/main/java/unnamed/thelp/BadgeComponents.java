package unnamed.thelp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Named only by TranslateHelpers.showCounterRow, which no built kind calls: the member it uses, no body. */
public final class BadgeComponents {
    private BadgeComponents() {
    }

    public static void counter(Object first, Modifier modifier, int iconRes, long color, String text, long textColor, float size, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("BadgeComponents.counter (TranslateHelpers.showCounterRow): no body known");
    }
}
