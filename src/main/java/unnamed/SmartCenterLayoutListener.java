/*
 * Layout-change listener whose behavior is chosen by the kind byte that each constructor sets. The
 * shared Object fields hold different types depending on that kind. Kind 0 reacts to the first
 * layout only: it removes itself, installs a window-insets listener bound to a bottom sheet, and
 * then requests insets. Kind 1 re-fits a bitmap inside an ImageView whenever the view's size
 * changes. When the smart-center settings have a main region and matching opposite bar colors, it
 * builds a scale-and-translate matrix that centers that region and paints the bars. Otherwise it
 * picks the nearest, then heaviest, region and passes it to AdIds.applyRegion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class SmartCenterLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Kind 0 is the bottom-sheet insets setup, and any other value is image smart-centering. The
     * kind decides how target, extra and secondary are cast in onLayoutChange.
     */
    public final byte kind;
    public final Object target;
    public final Object extra;
    public final Object secondary;

    public SmartCenterLayoutListener(View target, BottomSheetBehavior extra, View secondary) {
        this.kind = (byte) 0;
        this.target = target;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * The ImageRequest and LocaleHelper arguments are not stored. Here target holds the AdIds,
     * secondary the ImageInfo and extra the drawable.
     */
    public SmartCenterLayoutListener(ImageRequest target, LocaleHelper secondary, AdIds extra, ImageInfo imageInfo, Drawable drawable) {
        this.kind = (byte) 1;
        this.target = extra;
        this.secondary = imageInfo;
        this.extra = drawable;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Removing itself first makes the setup run once, on the first layout callback.
                view.removeOnLayoutChangeListener(this);
                View targetView = (View) target;
                // The sheet's view, its behavior and the secondary view are all handed to the
                // insets listener. The listener is then attached to the target view before insets
                // are requested.
                BottomSheetInsetsListener insetsListener = new BottomSheetInsetsListener(targetView, (BottomSheetBehavior) extra, (View) secondary);
                ViewCompat.setOnApplyWindowInsetsListener(targetView, insetsListener);
                ViewInsets.requestApply(targetView);
                return;
            default:
                AdIds adIds = (AdIds) target;
                ImageInfo imageInfo = (ImageInfo) secondary;
                // Nothing happens unless the view is an ImageView and the drawable is a
                // BitmapDrawable holding a bitmap.
                ImageView imageView = view instanceof ImageView ? (ImageView) view : null;
                if (imageView == null) {
                    return;
                }
                BitmapDrawable bitmapDrawable = extra instanceof BitmapDrawable ? (BitmapDrawable) extra : null;
                if (bitmapDrawable == null) {
                    return;
                }
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only a change of width or height counts. For example, moving left from 0 to 10
                // and right from 100 to 110 keeps the width at 100, so the move is ignored.
                // Zero-area layouts are skipped as well.
                boolean sizeChanged = right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop;
                if (bitmap == null || !sizeChanged || bottom == top || left == right) {
                    return;
                }
                RectF viewRect = new RectF(0.0f, 0.0f, imageView.getWidth(), imageView.getHeight());
                // Guards the aspect-ratio divisions below.
                if (viewRect.height() == 0.0f) {
                    return;
                }
                SmartCenterSettings smartCenterSettings = imageInfo.smartCenter;
                int imageHeight = imageInfo.height;
                int imageWidth = imageInfo.width;
                if (smartCenterSettings != null) {
                    BackgroundColors backgroundColors = smartCenterSettings.colors;
                    if (backgroundColors != null) {
                        String bottomColor = backgroundColors.bottomColor;
                        String topColor;
                        // Each axis matches only when both of its colors are non-null and equal. A
                        // match on either axis is enough to try the colored-bar path.
                        boolean verticalMatch = bottomColor != null && (topColor = backgroundColors.topColor) != null && bottomColor.equals(topColor);
                        String rightColor = backgroundColors.rightColor;
                        String leftColor;
                        boolean horizontalMatch = rightColor != null && (leftColor = backgroundColors.leftColor) != null && rightColor.equals(leftColor);
                        if (verticalMatch || horizontalMatch) {
                            // Pick the color of the bars that are left around the image, if both bars share it
                            String color = null;
                            FocusRegion mainRegion = smartCenterSettings.mainRegion;
                            if (mainRegion != null) {
                                int regionHeight = mainRegion.height;
                                int regionWidth = mainRegion.width;
                                float width = viewRect.width();
                                float height = viewRect.height();
                                if (width != 0.0f && height != 0.0f && imageWidth != 0 && imageHeight != 0
                                        && regionWidth != 0 && regionHeight != 0) {
                                    float fitSide;
                                    int fitRegionSide;
                                    // A view wider than the region, relative to its height, is
                                    // fitted by height, and otherwise by width. fitSide /
                                    // fitRegionSide is the scale at which the region fills that
                                    // side.
                                    if (viewRect.width() / viewRect.height() > (float) regionWidth / regionHeight) {
                                        fitSide = viewRect.height();
                                        fitRegionSide = regionHeight;
                                    } else {
                                        fitSide = viewRect.width();
                                        fitRegionSide = regionWidth;
                                    }
                                    // At scale 1 or below, bars fall on the axis where the region
                                    // is narrower than the view. Above 1, the image's own aspect
                                    // decides instead. For example, a 200x100 view and a 100x100
                                    // region give 100/100 = 1. The view ratio of 2 exceeds the
                                    // region ratio of 1, so the left color is used if it equals
                                    // the right.
                                    if (fitSide / fitRegionSide <= 1.0f) {
                                        if (!(width / height > (float) regionWidth / regionHeight)) {
                                            if (Intrinsics.areEqual(backgroundColors.topColor, backgroundColors.bottomColor)) {
                                                color = backgroundColors.topColor;
                                            }
                                        } else if (Intrinsics.areEqual(backgroundColors.leftColor, backgroundColors.rightColor)) {
                                            color = backgroundColors.leftColor;
                                        }
                                    } else if (!(width / height > (float) imageWidth / imageHeight)) {
                                        if (Intrinsics.areEqual(backgroundColors.topColor, backgroundColors.bottomColor)) {
                                            color = backgroundColors.topColor;
                                        }
                                    } else if (Intrinsics.areEqual(backgroundColors.leftColor, backgroundColors.rightColor)) {
                                        color = backgroundColors.leftColor;
                                    }
                                }
                            }
                            // Without a main region, handling ends here and the region-list
                            // fallback below is not reached.
                            FocusRegion region = smartCenterSettings.mainRegion;
                            if (region == null) {
                                return;
                            }
                            int regionY = region.y;
                            int regionX = region.x;
                            int regionHeight = region.height;
                            int regionWidth = region.width;
                            // Without a color (a mismatch on the needed axis, or a zero size),
                            // applyRegion handles the main region instead of this matrix path.
                            if (color != null) {
                                Matrix matrix = (Matrix) adIds.matrix;
                                float viewWidth = imageView.getWidth();
                                float viewHeight = imageView.getHeight();
                                float bitmapWidth = bitmap.getWidth();
                                float bitmapHeight = bitmap.getHeight();
                                float regionWidthF = regionWidth;
                                float regionHeightF = regionHeight;
                                if (viewHeight == 0.0f || regionHeightF == 0.0f || bitmapHeight == 0.0f) {
                                    return;
                                }
                                float viewRatio = viewWidth / viewHeight;
                                float scale;
                                // First fit the region to the view on its limiting side. If that
                                // would enlarge the image, fit the whole bitmap instead. For
                                // example, a 300x300 view and a 100x150 region give ratio 1
                                // against 0.667, so scale = 300/150 = 2. Since 2 > 1, a 600x400
                                // bitmap (ratio 1.5) is used: 1 < 1.5 gives scale = 300/600 = 0.5.
                                if (viewRatio < regionWidthF / regionHeightF) {
                                    scale = viewWidth / regionWidthF;
                                } else {
                                    scale = viewHeight / regionHeightF;
                                }
                                if (!(scale <= 1.0f)) {
                                    if (viewRatio < bitmapWidth / bitmapHeight) {
                                        scale = viewWidth / bitmapWidth;
                                    } else {
                                        scale = viewHeight / bitmapHeight;
                                    }
                                }
                                // Moves the scaled region center to the view center. regionWidth /
                                // 2 is integer division, so odd sizes round down. For example,
                                // region x = 50 and width 100 at scale 0.5 give dx = 150 - 100 *
                                // 0.5 = 100.
                                float dx = viewWidth / 2.0f - (regionWidth / 2 + regionX) * scale;
                                float dy = viewHeight / 2.0f - (regionHeight / 2 + regionY) * scale;
                                // Scaling is applied first, then translation in view pixels.
                                matrix.setScale(scale, scale);
                                matrix.postTranslate(dx, dy);
                                // The MATRIX scale type is required for ImageView to use the image
                                // matrix.
                                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                                imageView.setImageMatrix(matrix);
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot parse.
                                imageView.setBackgroundColor(Color.parseColor(color));
                                if (PreferenceManager.getDefaultSharedPreferences(imageView.getContext())
                                        .getBoolean("preference_smart_centers_debug_enabled", false)) {
                                    // Debug mode: outline the focus region on a copy of the bitmap
                                    Bitmap debugBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    Canvas canvas = new Canvas(debugBitmap);
                                    Rect debugRect = (Rect) adIds.debugRect;
                                    // Rect takes right and bottom edges, so width and height are
                                    // added to the origin.
                                    debugRect.set(regionX, regionY, regionWidth + regionX, regionHeight + regionY);
                                    canvas.drawRect(debugRect, (Paint) adIds.debugPaint);
                                    imageView.setImageBitmap(debugBitmap);
                                }
                                return;
                            }
                            adIds.applyRegion(imageView, bitmap, region);
                            return;
                        }
                    }
                }
                // Image bounds in the image's own pixel size, passed with the view rect to the
                // distance function.
                RectF rectF = new RectF(0.0f, 0.0f, imageWidth, imageHeight);
                FocusRegion bestRegion = null;
                Iterable iterable;
                if (smartCenterSettings != null && (iterable = smartCenterSettings.regions) != null) {
                    Iterator it = iterable.iterator();
                    if (it.hasNext()) {
                        // Closest region wins; on a tie the one with the larger weight
                        Object best = it.next();
                        while (it.hasNext()) {
                            FocusRegion candidate = (FocusRegion) it.next();
                            FocusRegion current = (FocusRegion) best;
                            float currentDistance = PropertyReference.distance(current, viewRect, rectF);
                            float candidateDistance = PropertyReference.distance(candidate, viewRect, rectF);
                            // A current best at Float.MAX_VALUE is always replaced. Otherwise a
                            // strictly smaller distance wins. On equal distances the candidate
                            // wins if its weight is at least as large, so two regions at distance
                            // 5 with weight 1 resolve to the later one. The current best's
                            // distance is recomputed on every iteration.
                            if (currentDistance == Float.MAX_VALUE || (currentDistance == candidateDistance
                                    ? current.weight <= candidate.weight : currentDistance > candidateDistance)) {
                                best = candidate;
                            }
                        }
                        bestRegion = (FocusRegion) best;
                    }
                }
                // With no settings, a null list or an empty list, nothing is applied and the view
                // is left as it was.
                if (bestRegion != null) {
                    adIds.applyRegion(imageView, bitmap, bestRegion);
                }
                return;
        }
    }
}
