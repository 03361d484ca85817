package ru.yandex.searchlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bitmap and screen helpers.
 */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /**
     * The drawable's own bitmap for a BitmapDrawable, otherwise the drawable drawn at its
     * intrinsic size. Null for a null drawable or one without a size.
     */
    @Nullable
    public static Bitmap drawableToBitmap(@Nullable final Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The full size of the default display in pixels, system bars included.
     */
    @NonNull
    public static Point getScreenSize(@NonNull final Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }
}
