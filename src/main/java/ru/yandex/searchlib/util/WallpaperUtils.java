/*
 * Cuts the piece of the device wallpaper that lies behind a given view. getWallpaperFragment reads
 * the wallpaper bitmap and finds the centered part of it that fills the screen. It then maps the
 * view's size and top position into that part and crops it, scaling the bitmap first when the
 * mapped width differs from the view's width. It returns null when the wallpaper can't be read or
 * when the view or the mapped area is empty. It wraps an IllegalArgumentException from scaling or
 * cropping in WallpaperCalcException.
 */
package ru.yandex.searchlib.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WallpaperUtils {

    @Nullable
    public static Bitmap getWallpaperFragment(@NonNull final View view)
            throws WallpaperCalcException {
        // получаем позицию сверху элемента view на экране
        final int[] location = new int[2];
        // getLocationOnScreen fills the array as [x, y]; only y is used. The horizontal placement
        // is always centered in the wallpaper viewport further down.
        view.getLocationOnScreen(location);
        // получаем текущие внутренние размеры элемента view
        final Context context = view.getContext();
        final int fragmentWidth = view.getWidth();
        final int fragmentHeight = view.getHeight();
        // A negative screen y, where the view reaches above the screen, is clamped to 0.
        final int fragmentTop = Math.max(0, location[1]);
        if (fragmentTop < 0)
            throw new IllegalArgumentException("top must be >= 0");
        // получаем обои на устройстве
        Bitmap wallpaper = null;
        // Without this permission no wallpaper is read, so the null check below returns null.
        if (PermissionUtils.hasPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            final WallpaperManager wallpaperManager
                    = WallpaperManager.getInstance(context);
            Drawable wallpaperDrawable = null;
            // A failing getDrawable is swallowed and leaves the drawable null. The built-in
            // wallpaper is then tried if no bitmap results.
            try {
                wallpaperDrawable = wallpaperManager.getDrawable();
            } catch (final Throwable ignored) {
            }
            wallpaper = GraphicsUtils.drawableToBitmap(wallpaperDrawable);
            // пытаемся взять встроеные обои, если не смогли взять обои устройства
            if (wallpaper == null) {
                Drawable builtInWallpaperDrawable = null;
                try {
                    builtInWallpaperDrawable = wallpaperManager.getBuiltInDrawable();
                } catch (final Throwable ignored) {
                }
                wallpaper = GraphicsUtils.drawableToBitmap(builtInWallpaperDrawable);
            }
            // A bitmap with zero width or height counts as no wallpaper.
            if (wallpaper == null
                    || wallpaper.getWidth() <= 0 || wallpaper.getHeight() <= 0) {
                wallpaper = null;
            }
        }
        // Also returns null for a view that has zero width or height, such as one not yet laid
        // out.
        if (wallpaper == null
                || fragmentWidth <= 0 || fragmentHeight <= 0)
            return null;
        // получаем размер дисплея устройства
        final Point screenSize = GraphicsUtils.getScreenSize(context);
        // рассчитываем область обоев, отображаемых на дисплее устройства
        final int wallpaperWidth = wallpaper.getWidth();
        final int wallpaperHeight = wallpaper.getHeight();
        // Example: a 1080x1920 screen gives a ratio of 0.5625. A 2160x1920 wallpaper has a ratio
        // of 1.125, so it is cut left and right to 1080x1920 with offsetX 540. That gives the
        // viewport (540, 0, 1620, 1920).
        final float screenAspectRatio
                = (float) screenSize.x / (float) screenSize.y;
        final float wallpaperAspectRatio
                = (float) wallpaperWidth / (float) wallpaperHeight;
        int scrolledWidth;
        int scrolledHeight;
        // обои уже экрана устройства по соотношению сторон?
        final boolean wallpaperIsTaller
                = wallpaperAspectRatio <= screenAspectRatio;
        // да, обои обрезаются сверху и снизу под экран устройства
        if (wallpaperIsTaller) {
            scrolledWidth = wallpaperWidth;
            scrolledHeight = (int) (wallpaperWidth / screenAspectRatio);
        } else {
            // нет, обои обрезаются слева и справа под экран устройства
            scrolledWidth = (int) (wallpaperHeight * screenAspectRatio);
            scrolledHeight = wallpaperHeight;
        }
        // определяем отступ обрезки
        final int offsetX = (wallpaperWidth - scrolledWidth) / 2;
        final int offsetY = (wallpaperHeight - scrolledHeight) / 2;
        final Rect wallpaperViewport = new Rect(
                offsetX,
                offsetY,
                scrolledWidth + offsetX,
                scrolledHeight + offsetY
        );
        // рассчитываем область обоев, отображаемых в элементе
        final int viewportWidth = wallpaperViewport.width();

        // получаем коэффициент, с которым элемент view выходит за рамки экрана устройства
        // (шириной или высотой)
        final float deviceAspectRatio
                = (float) screenSize.x / (float) screenSize.y;
        final float viewportWidthScale = (float) fragmentWidth / (float) screenSize.x;
        // The divisor works out to screenSize.y, so this is the view height over the screen
        // height.
        final float viewportHeightScale = (float) fragmentHeight / (
                (float) screenSize.x / deviceAspectRatio);
        // The factor is at least 1 and grows only when the view is wider or taller than the
        // screen. The mapped rectangle is divided by it.
        final float scaleFactor = Math.max(1, Math.max(viewportWidthScale, viewportHeightScale));
        // рассчитываем прямоугольник обоев для элемента с позицией и размером масштабированного
        // так же, как и он на экране устройства
        final float scale = (float) viewportWidth / (float) screenSize.x;
        final int rectWidth = (int) ((float) fragmentWidth / scaleFactor * scale);
        final int rectHeight = (int) ((float) fragmentHeight / scaleFactor * scale);
        final int rectTop = wallpaperViewport.top
                + (int) ((float) fragmentTop / scaleFactor * scale);
        // The rectangle is centered horizontally in the viewport.
        final int rectLeft = wallpaperViewport.left + (viewportWidth - rectWidth) / 2;
        final Rect wallpaperFragment = new Rect(rectLeft, rectTop, rectLeft + rectWidth,
                rectTop + rectHeight);
        // рассчитываем результат
        if (wallpaperFragment.top > wallpaper.getHeight()
                || wallpaperFragment.width() == 0 || wallpaperFragment.height() == 0)
            return null;
        try {
            // элемент шире обоев на экране?
            final float widthRatio = (float) fragmentWidth / (float) wallpaperFragment.width();
            int wallpaperFragmentLeft = wallpaperFragment.left;
            int wallpaperFragmentTop = wallpaperFragment.top;
            Bitmap wallpaperToCrop;
            // At a ratio of exactly 1 the original bitmap is cropped directly, with no scaled
            // copy.
            if (widthRatio == 1) {
                wallpaperToCrop = wallpaper;
            } else {
                // Passing false means the bitmap is scaled without filtering.
                wallpaperToCrop = Bitmap.createScaledBitmap(wallpaper,
                        (int)(wallpaper.getWidth() * widthRatio),
                        (int)(wallpaper.getHeight() * widthRatio), false);
                // The compound assignment multiplies in float and truncates the result back to
                // int.
                wallpaperFragmentLeft *= widthRatio;
                wallpaperFragmentTop *= widthRatio;
            }
            // The crop is always exactly fragmentWidth by fragmentHeight. Bitmap.createBitmap
            // throws IllegalArgumentException when that area runs past the edge of the bitmap
            // being cut.
            return Bitmap.createBitmap(wallpaperToCrop,
                    wallpaperFragmentLeft, wallpaperFragmentTop, fragmentWidth, fragmentHeight);
        } catch (final IllegalArgumentException ex) {
            // Rethrows as a checked exception whose message lists the inputs and intermediate
            // rectangles, with the original exception as its cause.
            throw new WallpaperCalcException("fragmentWidth = "
                    + fragmentWidth + ", "
                    + "fragmentHeight = "
                    + fragmentHeight + ", "
                    + "fragmentTop = "
                    + fragmentTop + ", "
                    + "wallpaper.getWidth() = "
                    + wallpaper.getWidth() + ", "
                    + "wallpaper.getHeight() = "
                    + wallpaper.getHeight() + ", "
                    + "screenSize.x = "
                    + screenSize.x + ", "
                    + "screenSize.y = "
                    + screenSize.y + ", "
                    + "wallpaperViewport.left = "
                    + wallpaperViewport.left + ", "
                    + "wallpaperViewport.top = "
                    + wallpaperViewport.top + ", "
                    + "wallpaperViewport.width() = "
                    + wallpaperViewport.width() + ", "
                    + "wallpaperViewport.height() = "
                    + wallpaperViewport.height() + ", "
                    + "wallpaperFragment.left = "
                    + wallpaperFragment.left + ", "
                    + "wallpaperFragment.top = "
                    + wallpaperFragment.top + ", "
                    + "wallpaperFragment.width() = "
                    + wallpaperFragment.width() + ", "
                    + "wallpaperFragment.height() = "
                    + wallpaperFragment.height(), ex);
        }
    }

    /**
     * Checked exception that getWallpaperFragment throws when scaling or cropping fails.
     */
    public static class WallpaperCalcException extends Exception {

        public WallpaperCalcException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The part of the wallpaper behind the view; the same as getWallpaperFragment. */
    @Nullable
    public static Bitmap getWallpaperBitmap(@NonNull final View view)
            throws WallpaperCalcException {
        return getWallpaperFragment(view);
    }
}
