package ru.yandex.searchlib.informers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Bitmap helpers for informer icons.
 */
public final class InformerBitmapUtils {

    private InformerBitmapUtils() {
    }

    /**
     * Returns a copy of the bitmap painted in the given colour: the shape (alpha) of the icon is
     * kept and every visible pixel takes the colour, so a monochrome icon matches the bar's text.
     */
    @NonNull
    public static Bitmap tintBitmap(@NonNull final Bitmap bitmap, @ColorInt final int color) {
        final Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        return result;
    }
}
