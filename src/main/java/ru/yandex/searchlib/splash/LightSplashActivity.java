/*
 * Gives the light splash its layout and, once the preview container has been laid out, replaces
 * the container's background with the device wallpaper fragment for that container, drawn with
 * rounded corners.
 */
package ru.yandex.searchlib.splash;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import ru.yandex.searchlib.util.RoundCornersDrawable;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.util.WallpaperUtils;
import ru.yandex.translate.R;

public class LightSplashActivity extends CommonSplashActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View previewContainer = ViewUtils.findViewById(this, R.id.preview_container);
        // The wallpaper fragment is read only after a layout pass, when the container has its size
        // and place on screen.
        ViewUtils.addOnGlobalLayoutListener(previewContainer,
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // Stays null when the fragment cannot be computed; the failure is logged
                        // and the layout's own background is kept.
                        Bitmap wallpaperBitmap = null;
                        try {
                            wallpaperBitmap = WallpaperUtils.getWallpaperFragment(previewContainer);
                        } catch (WallpaperUtils.WallpaperCalcException e) {
                            metricaLogger.logError(e.getMessage(), e);
                        }
                        if (wallpaperBitmap != null) {
                            Resources res = getResources();
                            // Passing the resources lets the drawable scale the bitmap for the
                            // screen density.
                            BitmapDrawable wallpaperDrawable = new BitmapDrawable(res, wallpaperBitmap);

                            Drawable roundedDrawable = new RoundCornersDrawable(
                                    wallpaperDrawable,
                                    res.getDimensionPixelSize(R.dimen.searchlib_splashscreen_corner_radius_light));
                            previewContainer.setBackground(roundedDrawable);
                        }
                    }
                });

        ViewUtils.setupWindow(this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.searchlib_splashscreen_light;
    }
}
