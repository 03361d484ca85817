package unnamed;

import android.text.StaticLayout;

/**
 * Layout helpers shared by the text and view code.
 */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    /**
     * API 35 lets a StaticLayout measure by the glyph bounds; the text layouts here keep the
     * advance widths, so that is switched off.
     */
    public static void configureForApi35(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
