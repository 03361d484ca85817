/*
 * Dark-themed splash. After the common setup it wraps the preview in a glow drawable whose radius,
 * colours and paddings come from dark-theme resources. It also swaps in dark button layouts and
 * picks a content layout for the widget or the bar case.
 */
package ru.yandex.searchlib.splash;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import ru.yandex.searchlib.util.GradientGlowDrawable;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class DarkSplashActivity extends CommonSplashActivity {
    /**
     * Read by BarAndWidgetSplashLauncher. Because it is assigned in a static block rather than
     * inline, it is not a compile-time constant and is read from this class at run time.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View container = ViewUtils.findViewById(this, R.id.preview_glow_container);
        boolean hasWidget = isWidgetEnabled();
        Resources resources = getResources();
        float radius = resources.getDimension(R.dimen
                .searchlib_splashscreen_preview_glow_radius_dark);
        int startColor = resources.getColor(R.color
                .searchlib_splashscreen_preview_glow_start_color_dark);
        int endColor = resources.getColor(R.color
                .searchlib_splashscreen_preview_glow_end_color_dark);
        GradientGlowDrawable drawable = new GradientGlowDrawable(radius, radius, startColor, endColor);

        float paddingHorizontal = resources.getDimension(R.dimen
                .searchlib_splashscreen_preview_horiz_padding_dark);
        float paddingVerticalTop = resources.getDimension(R.dimen
                .searchlib_splashscreen_preview_vert_padding_dark);
        float paddingVerticalBottom = paddingVerticalTop;
        // With a widget in portrait, the bottom padding grows by the widget progress bar size. For
        // example, a vertical padding of 16 and a bar size of 24 give a bottom of 40 while the top
        // stays 16.
        if (hasWidget &&
                resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            paddingVerticalBottom += resources.getDimension(R.dimen.searchlib_widget_progress_bar_size);
        }
        drawable.paddingLeft = paddingHorizontal;
        drawable.paddingTop = paddingVerticalTop;
        drawable.paddingRight = paddingHorizontal;
        drawable.paddingBottom = paddingVerticalBottom;
        drawable.applyPaddings();
        // The glow goes on the container behind the preview, not on the preview itself, so the
        // paddings keep the glow around the preview.
        container.setBackground(drawable);
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final int getOptInLayout() {
        return R.layout.searchlib_splashscreen_dark_opt_in_buttons;
    }

    @Override
    public final int getOptOutLayout() {
        return R.layout.searchlib_splashscreen_dark_opt_out_buttons;
    }

    @Override
    public final int getOptOutSettingsLayout() {
        // Replaces the base choice, which reuses the opt-in buttons, with a dark layout of its own
        // for the opt-out settings pair.
        return R.layout.searchlib_splashscreen_dark_opt_out_prefs_buttons;
    }

    @Override
    public final int getLayoutRes() {
        // Uses the widget flag as adjusted in onCreate, so a widget that was requested but is
        // unavailable gets the bar layout.
        return isWidgetEnabled() ? R.layout.searchlib_splashscreen_widget_dark :
                R.layout.searchlib_splashscreen_bar_dark;
    }
}
