/*
 * Draws the weather informer into a RemoteViews layout: the temperature text, an icon and, when
 * requested, a description. How the icon is loaded depends on the URI scheme. http and https load
 * asynchronously through BlobLoader and set the bitmap when it arrives. Resource URLs map to a
 * drawable id. Any other URI is read through the content resolver, then decoded and tinted with
 * the bar text color. hasData reports data only when the temperature is not -273 and an icon URI
 * is present.
 */
package ru.yandex.searchlib.informers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RemoteViews;

import java.io.FileInputStream;
import java.io.IOException;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ResUrlHelper;
import ru.yandex.searchlib.util.Utils;

public class WeatherInformerViewRenderer implements InformerViewRenderer {
    protected final WeatherInformerData data;

    public WeatherInformerViewRenderer(WeatherInformerData data) {
        this.data = data;
    }

    /**
     * With no icon URI, the icon view is hidden by passing a null bitmap.
     */
    private void updateIcon(final Context context, final RemoteViews views) {
        if (!hasIconUri()) {
            setIconBitmap(views, null);
        } else {
            final Uri uri = Uri.parse(data.getIconUri());
            final String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                // The callback changes the same RemoteViews object after render has returned; on
                // error it falls back to the bundled weather logo.
                BlobLoader.loadAsync(context, uri, BlobLoader.Transformer.BITMAP, new BlobLoader.Consumer() {
                    @Override
                    public void onLoaded(Object data) {
                        setIconBitmap(views, (Bitmap) data);
                    }

                    @Override
                    public void onError() {
                        setIconResource(views, R.drawable.searchlib_weather_logo);
                    }
                });
            } else if (ResUrlHelper.isResUrl(uri)) {
                setIconResource(views, ResUrlHelper.getResourceId(uri));
            } else {
                // Any other scheme, such as content or file, is read synchronously on the calling
                // thread.
                setIconBitmap(views, loadLocalIcon(context));
            }
        }
    }

    /**
     * Hides the value, icon, description and right divider. A later render makes the value visible
     * again and sets the divider either way, but sets the description visible only when
     * descriptions are requested.
     */
    public static void hideWeather(RemoteViews root) {
        root.setViewVisibility(R.id.yandex_bar_weather_value, View.GONE);
        root.setViewVisibility(R.id.yandex_bar_weather_icon, View.GONE);
        root.setViewVisibility(R.id.yandex_bar_weather_description, View.GONE);
        root.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.GONE);
    }

    static void setIconResource(RemoteViews views, int resourceId) {
        // An id of 0 is treated as no resource and hides the icon.
        if (resourceId != 0) {
            views.setViewVisibility(R.id.yandex_bar_weather_icon, View.VISIBLE);
            views.setImageViewResource(R.id.yandex_bar_weather_icon, resourceId);
        } else {
            views.setViewVisibility(R.id.yandex_bar_weather_icon, View.GONE);
        }
    }

    static void setIconBitmap(RemoteViews views, Bitmap bitmap) {
        // A null bitmap, for example from a failed decode, hides the icon view.
        if (bitmap != null) {
            views.setViewVisibility(R.id.yandex_bar_weather_icon, View.VISIBLE);
            views.setImageViewBitmap(R.id.yandex_bar_weather_icon, bitmap);
        } else {
            views.setViewVisibility(R.id.yandex_bar_weather_icon, View.GONE);
        }
    }

    private Bitmap loadLocalIcon(Context context) {
        Bitmap bitmap = null;

        if (hasIconUri()) {
            FileInputStream fis = null;
            ParcelFileDescriptor pfd = null;

            try {
                String iconUri = data.getIconUri();
                ContentResolver resolver = context.getContentResolver();
                pfd = resolver.openFileDescriptor(Uri.parse(iconUri), "r");
                // openFileDescriptor may return null; that case logs and returns null, and the
                // finally block still runs.
                if (pfd == null) {
                    Log.d("[YSearchLib:WeatherInformerViewRenderer]", " Could not open file descriptor for URI: " + iconUri);
                    return null;
                }
                fis = new FileInputStream(pfd.getFileDescriptor());
                bitmap = BitmapFactory.decodeStream(fis);
                if (bitmap != null) {
                    // Tinted with the bar text color, the same color render applies to the
                    // temperature text.
                    bitmap = InformerBitmapUtils.tintBitmap(bitmap, ContextCompat.getColor(context, R.color.searchlib_bar_text));
                }
            } catch (IOException | OutOfMemoryError e) {
                Log.e("[YSearchLib:WeatherInformerViewRenderer]", "", e);
            } finally {
                Utils.closeSilently(fis);
                // The descriptor is closed after the stream and has its own catch, so a failure
                // here is only logged.
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException e) {
                        Log.e("[YSearchLib:WeatherInformerViewRenderer]", "", e);
                    }
                }
            }
        }

        return bitmap;
    }

    protected String getTemperatureText(Context context) {
        int value = data.getTemperature();
        // Zero gets its own string resource; any other value, such as -5, is formatted into the
        // mask resource with the default locale.
        return value == 0 ? context.getString(R.string.searchlib_weather_temperature_zero)
            : String.format(context.getString(R.string.searchlib_weather_temperature_mask), value);
    }

    @Override
    public void render(Context context, RemoteViews views, boolean showDescription) {
        views.setViewVisibility(R.id.yandex_bar_weather_value, View.VISIBLE);
        views.setTextViewText(R.id.yandex_bar_weather_value, getTemperatureText(context));
        views.setTextColor(R.id.yandex_bar_weather_value, ContextCompat.getColor(context, R.color.searchlib_bar_text));
        updateIcon(context, views);

        // The right divider is shown only when the description is not.
        if (showDescription) {
            views.setViewVisibility(R.id.yandex_bar_weather_description, View.VISIBLE);
            views.setTextViewText(R.id.yandex_bar_weather_description, data.getDescription());
            views.setTextColor(R.id.yandex_bar_weather_description, ContextCompat.getColor(context, R.color.searchlib_bar_text));
            views.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.GONE);
        } else {
            views.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.VISIBLE);
        }
    }

    @Override
    public boolean hasData() {
        return hasTemperature() && hasIconUri();
    }

    protected boolean hasTemperature() {
        // -273 is treated as the absent-temperature value, so 0 and other negative values still
        // count as real temperatures.
        return data.getTemperature() != -273;
    }

    protected boolean hasIconUri() {
        // Checks only for null; an empty or unparseable string still counts as present.
        return data.getIconUri() != null;
    }
}
