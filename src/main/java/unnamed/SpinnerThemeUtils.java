package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtils {
    /**
     * Two null themes count as a match. A null target theme is passed on only when the current
     * theme differs.
     */
    public static void applyDropDownTheme(
            ThemedSpinnerAdapter adapter,
            Resources.Theme theme
    ) {
        // Only update the adapter's drop down theme if it does not match the target theme.
        if (!Objects.equals(adapter.getDropDownViewTheme(), theme))
            adapter.setDropDownViewTheme(theme);
    }
}
