/*
 * Fills the weather part of a bar RemoteViews: temperature text, icon and an optional description.
 * updateViews formats the temperature, then asks the data for the icon URL of getDefaultTheme and
 * hands it to loadIcon. loadIcon loads http and https URLs through a file-cached BlobLoader with
 * IconSetter as callback, shows resource URLs directly, and decodes anything else through the
 * content resolver. A null URL, a failed download or a failed decode shows the error drawable
 * passed in. Colour and theme come from overridable methods so subclasses can restyle the views.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;

import android.support.v4.content.ContextCompat;
import ru.yandex.searchlib.informers.BaseInformerViewRenderer;
import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.FileCache;
import ru.yandex.searchlib.util.ResUrlHelper;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.translate.R;

public class WeatherInformerViewRenderer extends BaseInformerViewRenderer {
    @NonNull
    public final WeatherInformerData data;
    /**
     * Created for each renderer with a file cache from the given context; used only for http and
     * https icons.
     */
    public final BlobLoader<FileCache> blobLoader;

    public WeatherInformerViewRenderer(@NonNull Context context, @NonNull WeatherInformerData data) {
        this.data = data;
        blobLoader = new BlobLoader<>(BlobLoader.createFileCache(context));
    }

    @Override
    public void updateViews(Context context, RemoteViews views, boolean usePadding) {
        final Integer temperature = data != null
                ? data.getTemperature()
                : null;
        views.setViewVisibility(R.id.yandex_bar_weather_temperature, View.VISIBLE);
        views.setTextViewText(R.id.yandex_bar_weather_temperature, formatTemperature(context, temperature));
        // Colouring goes through applyTextColor, so a subclass override of it also governs this
        // view.
        applyTextColor(context, views, R.id.yandex_bar_weather_temperature);

        String iconUrl = data != null
                ? data.getIconForTheme(getDefaultTheme())
                : null;
        // The invalid-weather drawable is the fallback for each failure path in loadIcon.
        loadIcon(context, views, iconUrl, R.drawable.searchlib_informer_weather_invalid);

        String description = data != null ? data.getDescription() : null;
        // The else branch shows the divider but leaves the description view's visibility as it
        // was.
        if (usePadding && !TextUtils.isEmpty(description)) {
            views.setViewVisibility(R.id.yandex_bar_weather_description, View.VISIBLE);
            views.setTextViewText(R.id.yandex_bar_weather_description, description);
            applyTextColor(context, views, R.id.yandex_bar_weather_description);

            views.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.GONE);
        } else {
            views.setViewVisibility(R.id.yandex_bar_weather_right_divider, View.VISIBLE);
        }
    }

    @NonNull
    public String getDefaultTheme() {
        return "light";
    }

    public void loadIcon(final Context context, final RemoteViews views, String iconUrl, final int errorIconRes) {
        if (iconUrl == null) {
            showIcon(views, R.id.yandex_bar_weather_icon, errorIconRes);
            return;
        }
        Uri iconUri = Uri.parse(iconUrl);
        String scheme = iconUri.getScheme();
        // The scheme comparison ignores case, so "HTTPS" URLs also go to the network loader, and
        // the view is then set through IconSetter's callbacks.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            blobLoader.load(iconUrl, BlobLoader.Transformer.BITMAP, new IconSetter(views, errorIconRes));
        } else {
            Bitmap bitmap;
            // A resource URL carries the drawable id in its query. A bad query yields 0, which is
            // still passed to showIcon.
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
                // Returns early so the bitmap handling below is skipped.
                showIcon(views, R.id.yandex_bar_weather_icon, iconResId);
                return;
            } else {
                ParcelFileDescriptor parcelFileDescriptor = null;
                bitmap = null;
                FileInputStream fileInputStream = null;
                try {
                    // Any other scheme is opened read-only through the content resolver. An
                    // IOException or OutOfMemoryError during the open or the decode is swallowed
                    // and leaves bitmap null, which falls back to the error icon.
                    parcelFileDescriptor = context.getContentResolver().openFileDescriptor(iconUri, "r");
                    if (parcelFileDescriptor != null) {
                        fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                        bitmap = BitmapFactory.decodeStream(fileInputStream);
                    }
                } catch (IOException | OutOfMemoryError ignored) {

                } finally {
                    // Both handles are closed in finally whether or not decoding succeeded: first
                    // the stream, then the descriptor it wraps.
                    Utils.closeQuietly(fileInputStream);
                    Utils.closeQuietly(parcelFileDescriptor);
                }

            }
            views.setViewVisibility(R.id.yandex_bar_weather_icon, View.VISIBLE);
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.yandex_bar_weather_icon, bitmap);
            } else {
                showIcon(views, R.id.yandex_bar_weather_icon, errorIconRes);
            }
        }
    }

    public int getTextColorRes() {
        return R.color.searchlib_bar_text;
    }

    /**
     * Zero has its own string resource instead of the mask. For example, 5 is formatted through
     * the mask with 5 as the argument, and null gives a dash.
     */
    public String formatTemperature(Context context, Integer temperature) {
        if (temperature != null) {
            return temperature == 0 ? context.getString(R.string.searchlib_weather_temperature_zero) :
                    context.getString(R.string.searchlib_weather_temperature_mask, temperature);
        } else {
            return "—";
        }
    }

    public void applyTextColor(Context context, RemoteViews views, int textViewId) {
        views.setTextColor(textViewId, ContextCompat.getColor(context, getTextColorRes()));
    }

    /**
     * Static so that IconSetter, a static nested class, can reuse it. It makes the view visible
     * before setting the image.
     */
    public static void showIcon(RemoteViews views, int viewId, int imageResourceId) {
        views.setViewVisibility(viewId, View.VISIBLE);
        views.setImageViewResource(viewId, imageResourceId);
    }

    /**
     * Callback for BlobLoader that writes the result into the captured RemoteViews, always
     * targeting the weather icon view.
     */
    public static final class IconSetter implements BlobLoader.Consumer {

        public final RemoteViews views;
        public final int iconViewId;
        public final int errorIconRes;

        public IconSetter(RemoteViews views, int errorIconRes) {
            this.views = views;
            this.iconViewId = R.id.yandex_bar_weather_icon;
            this.errorIconRes = errorIconRes;
        }

        @Override
        public final void onLoaded(@Nullable Object data) {
            // The cast relies on the loader having used Transformer.BITMAP, as loadIcon does; a
            // null result shows the error icon.
            Bitmap bitmap = (Bitmap) data;
            views.setViewVisibility(iconViewId, View.VISIBLE);
            if (bitmap != null) {
                views.setImageViewBitmap(iconViewId, bitmap);
            } else {
                showIcon(views, iconViewId, errorIconRes);
            }
        }

        @Override
        public final void onError() {
            showIcon(views, iconViewId, errorIconRes);
        }
    }

}
