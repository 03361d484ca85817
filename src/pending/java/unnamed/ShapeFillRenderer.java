/*
 * Draws a filled shape for an animated layer. The paths of its PathSource contents are merged into
 * one Path and filled with a paint whose color, alpha, color filter, blur mask and shadow come
 * from keyframe animations or value callbacks. Each animation is added to the layer and reports
 * updates back here, which invalidates the host drawable. setContents gathers the path sources,
 * while getBounds and draw rebuild the path through the parent matrix.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillRenderer implements DrawableContent, AnimationUpdateListener, KeyPathResolvable {
    public final boolean hidden;
    /**
     * Created only when a color-filter callback is added, and taken off the layer whenever it is
     * replaced or cleared.
     */
    public AnimatedValue filterAnimation;
    public final DrawableHost drawable;
    public SubscriptionHandle blurAnimation;
    public final TypedKeyframeEvaluator colorAnimation;
    /**
     * Blur radius from the previous draw. It lets an unchanged radius keep the paint's current
     * mask filter.
     */
    public float lastBlurRadius;
    public final LifecycleOwnerHost layer;
    public final String name;
    public final TypedKeyframeEvaluator opacityAnimation;
    public final Path path = new Path();
    public final CompatPaint paint = new CompatPaint((byte) 0, 1);
    public final ArrayList contents = new ArrayList<>();

    public ShapeFillRenderer(DrawableHost lottieDrawable, LifecycleOwnerHost baseLayer, FillShapeModel fillContent) {
        this.layer = baseLayer;
        this.name = fillContent.name;
        SourceFactory opacitySource = fillContent.opacity;
        SourceFactory colorSource = fillContent.color;
        this.hidden = fillContent.hidden;
        this.drawable = lottieDrawable;
        // A blur animation is built only when the layer has a blur effect. Otherwise it stays null
        // until a blur callback is added.
        if (baseLayer.getBlurEffect() != null) {
            SubscriptionHandle blurHandle = ((FloatKeyframeFactory) baseLayer.getBlurEffect().blurriness).createFloatAnimation();
            this.blurAnimation = blurHandle;
            blurHandle.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (colorSource == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(fillContent.fillType);
        TypedKeyframeEvaluator colorEvaluator = (TypedKeyframeEvaluator) colorSource.createAnimation();
        this.colorAnimation = colorEvaluator;
        colorEvaluator.addUpdateListener(this);
        baseLayer.addAnimation(colorEvaluator);
        TypedKeyframeEvaluator opacityEvaluator = (TypedKeyframeEvaluator) opacitySource.createAnimation();
        this.opacityAnimation = opacityEvaluator;
        opacityEvaluator.addUpdateListener(this);
        baseLayer.addAnimation(opacityEvaluator);
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Keeps only the PathSource items of contentsAfter, appended in order. contentsBefore is
        // not read.
        for (int i = 0; i < contentsAfter.size(); i++) {
            NamedDiffer content = (NamedDiffer) contentsAfter.get(i);
            if (content instanceof PathSource) {
                this.contents.add((PathSource) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathSegment keyPath, int i, ArrayList arrayList, KeyPathSegment currentPartialKeyPath) {
        MiscMath.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathSource) this.contents.get(i)).getPath(), parentMatrix);
        }
        this.path.computeBounds(outBounds, false);
        // Bounds are widened by one pixel on each side, so 10,10 to 50,30 becomes 9,9 to 51,31.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void addValueCallback(LottieValueCallback valueCallback, Object obj) {
        PointF pointF = DynamicTextDefaults.originPoint;
        // Keys are compared by identity. Integer.valueOf returns cached objects for small values,
        // so 1 selects the color animation and 4 the opacity animation.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(valueCallback);
            return;
        }
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(valueCallback);
            return;
        }
        ColorFilter colorFilter = DynamicTextDefaults.colorFilter;
        LifecycleOwnerHost baseLayer = this.layer;
        // A color-filter callback replaces any earlier filter animation. A null callback only
        // removes it.
        if (obj == colorFilter) {
            AnimatedValue currentFilter = this.filterAnimation;
            if (currentFilter != null) {
                baseLayer.removeAnimation(currentFilter);
            }
            if (valueCallback == null) {
                this.filterAnimation = null;
                return;
            }
            AnimatedValue newFilter = new AnimatedValue(valueCallback, null);
            this.filterAnimation = newFilter;
            newFilter.addUpdateListener(this);
            baseLayer.addAnimation(this.filterAnimation);
            return;
        }
        if (obj == DynamicTextDefaults.fontSizeLarge) {
            SubscriptionHandle currentBlur = this.blurAnimation;
            if (currentBlur != null) {
                currentBlur.setValueCallback(valueCallback);
                return;
            }
            AnimatedValue newBlur = new AnimatedValue(valueCallback, null);
            this.blurAnimation = newBlur;
            newBlur.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowPaint shadowPaint) {
        if (this.hidden) {
            return;
        }
        TypedKeyframeEvaluator colorEvaluator = this.colorAnimation;
        int color = colorEvaluator.getIntValue(colorEvaluator.keyframes.getCurrentKeyframe(), colorEvaluator.getInterpolatedProgress());
        TypedKeyframeEvaluator opacityEvaluator = this.opacityAnimation;
        // Opacity values are percentages from 0 to 100 and are scaled to 0 to 1.
        float opacity = ((Integer) opacityEvaluator.getValue()).intValue() / 100.0f;
        // Alpha is parentAlpha times opacity, passed through clampAlpha and placed in the top byte
        // over the color's low 24 bits. For example, parentAlpha 200 at opacity 0.5 gives alpha
        // 100.
        int alphaColor = (MiscMath.clampAlpha((int) (parentAlpha * opacity)) << 24) | (color & 16777215);
        CompatPaint paint = this.paint;
        paint.setColor(alphaColor);
        AnimatedValue filter = this.filterAnimation;
        if (filter != null) {
            paint.setColorFilter((ColorFilter) filter.getValue());
        }
        SubscriptionHandle blurHandle = this.blurAnimation;
        if (blurHandle != null) {
            float blurRadius = ((Float) blurHandle.getValue()).floatValue();
            // A zero radius removes the mask. A new radius reuses the layer's BlurMaskFilter if it
            // was built for that radius; otherwise a new one is built with half the radius and
            // cached on the layer.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                LifecycleOwnerHost baseLayer = this.layer;
                if (baseLayer.blurMaskFilterRadius != blurRadius) {
                    baseLayer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    baseLayer.blurMaskFilterRadius = blurRadius;
                }
                paint.setMaskFilter(baseLayer.blurMaskFilter);
            }
            this.lastBlurRadius = blurRadius;
        }
        if (shadowPaint != null) {
            // The shadow uses the fill's own opacity scaled to 0 to 255, not the parent alpha.
            // Without a shadow paint, any shadow layer is cleared.
            shadowPaint.applyTo((int) (opacity * 255.0f), paint);
        } else {
            paint.clearShadowLayer();
        }
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathSource) this.contents.get(i)).getPath(), parentMatrix);
        }
        canvas.drawPath(this.path, paint);
    }
}
