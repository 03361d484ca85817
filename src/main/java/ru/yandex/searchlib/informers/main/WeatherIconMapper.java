/*
 * Builds and rewrites weather icon URLs for a given theme. buildIconUrl turns an icon name into a
 * remote PNG URL of fixed size, with the theme as a path segment. resolveIconUrl takes an existing
 * URL and keeps resource URLs, swapping the bundled cloudy and rainy icons for the variant that
 * matches the theme. It reduces any other URL to its file name and rebuilds it through
 * buildIconUrl for the theme.
 */
package ru.yandex.searchlib.informers.main;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import ru.yandex.searchlib.util.ResUrlHelper;
import ru.yandex.translate.R;

public class WeatherIconMapper {

    public static String buildIconUrl(String icon, @NonNull String theme) {
        // A null or empty icon yields null, and WeatherInformerResponse.isValid counts that as
        // having no icon.
        if (TextUtils.isEmpty(icon)) {
            return null;
        }
        // The size is fixed at 128 whatever the device density and is used twice, as width and
        // height. Example: icon "abc" with theme "dark" gives a path ending in
        // /png/128x128/dark/abc.png.
        String deviceDpi = "128";
        return String.format(Locale.US, "https://cdn.example/weather/i/icons/portal/png/%sx%s/%s/%s.png",
                deviceDpi, deviceDpi, theme, icon);
    }

    @Nullable
    public static String resolveIconUrl(String iconUrl, @NonNull String theme) {
        if (TextUtils.isEmpty(iconUrl)) {
            return null;
        }
        String resUrl = null;
        Uri iconUri = Uri.parse(iconUrl);
        // For a resource URL the query holds the drawable id. An unparsable query gives 0, which
        // matches none of the bundled ids, so the URL is kept unchanged.
        if (ResUrlHelper.isResUrl(iconUri)) {
            int iconResId;
            if (ResUrlHelper.isResUrl(iconUri)) {
                try {
                    iconResId = Integer.parseInt(iconUri.getQuery());
                } catch (NumberFormatException e) {
                    iconResId = 0;
                }
            } else {
                iconResId = 0;
            }
            // Bundled icons are swapped for the variant that matches the theme
            if (iconResId == R.drawable.searchlib_splashscreen_weather_cloudy_icon) {
                if ("dark".equals(theme)) {
                    resUrl = ResUrlHelper.toResUrl(R.drawable.searchlib_splashscreen_weather_cloudy_icon_dark);
                } else {
                    resUrl = iconUrl;
                }
            } else if (iconResId == R.drawable.searchlib_splashscreen_weather_cloudy_icon_dark) {
                if (!"dark".equals(theme)) {
                    resUrl = ResUrlHelper.toResUrl(R.drawable.searchlib_splashscreen_weather_cloudy_icon);
                } else {
                    resUrl = iconUrl;
                }
            } else if (iconResId == R.drawable.searchlib_splashscreen_weather_rainy_icon) {
                if ("dark".equals(theme)) {
                    resUrl = ResUrlHelper.toResUrl(R.drawable.searchlib_splashscreen_weather_rainy_icon_dark);
                } else {
                    resUrl = iconUrl;
                }
            } else if (iconResId == R.drawable.searchlib_splashscreen_weather_rainy_icon_dark) {
                if (!"dark".equals(theme)) {
                    resUrl = ResUrlHelper.toResUrl(R.drawable.searchlib_splashscreen_weather_rainy_icon);
                } else {
                    resUrl = iconUrl;
                }
            } else {
                resUrl = iconUrl;
            }
        }
        // A non-null result from the resource branch is final; every other URL is rebuilt from its
        // file name.
        if (resUrl != null) {
            return resUrl;
        }
        String icon = null;
        // The name is the text between the last slash and the first dot after it; the ++ runs only
        // when a slash was found and steps past it. Example: ".../light/abc.png" gives "abc". With
        // no slash, a trailing slash, or no dot after the last slash, icon stays null and
        // buildIconUrl returns null.
        int iconSpot = iconUrl.lastIndexOf('/');
        if (iconSpot >= 0 && ++iconSpot < iconUrl.length()) {
            int extDot = iconUrl.indexOf('.', iconSpot);
            if (extDot > iconSpot) {
                icon = iconUrl.substring(iconSpot, extDot);
            }
        }
        return buildIconUrl(icon, theme);
    }

}
