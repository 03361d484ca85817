/*
 * Lottie content that fills the union of its sibling path contents with a linear or radial
 * gradient. The constructor creates keyframe animations for colors, opacity, start and end points
 * and, when the layer has one, blur. Each is registered with the layer, with this as update
 * listener, so any change invalidates the drawable. draw() rebuilds the path, takes a shader from
 * a per-type cache keyed by rounded animation progress, and applies color filter, blur and alpha
 * to the paint. addValueCallback swaps in dynamic values and clears the shader caches when the
 * color stops change.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

public final class GradientFillContent implements DrawingContent, AnimationListener, KeyPathElement {
   public final String name;
   public final boolean hidden;
   public final AnimationListeners layer;
   public final DrawableHost lottieDrawable;
   public final MultiTypeKeyframeInterpolator colorAnimation;
   public final MultiTypeKeyframeInterpolator startPointAnimation;
   public final MultiTypeKeyframeInterpolator endPointAnimation;
   /**
    * Shaders are reused while start point, end point and color progress round to the same key;
    * each gradient type has its own cache.
    */
   public final GradientCache linearGradientCache = new GradientCache(null);
   public final GradientCache radialGradientCache = new GradientCache(null);
   public final Path path = new Path();
   public final CompatPaint paint = new CompatPaint((byte) 0, 1);
   public final RectF bounds = new RectF();
   /**
    * Filled by setContents and redrawn on every getBounds and draw call.
    */
   public final ArrayList contents = new ArrayList();
   /**
    * Value 1 means linear; any other value is drawn as radial.
    */
   public final int gradientType;
   public final ColorAnimation opacityAnimation;
   /**
    * Number of steps used to quantize animation progress for cache keys; a duration of 320 gives
    * 10, the fraction being truncated.
    */
   public final int cacheSteps;
   public AnimatedValue colorFilterAnimation;
   public AnimatedValue colorStopsAnimation;
   public BaseKeyframeAnimation blurAnimation;
   /**
    * Remembers the last radius so a new BlurMaskFilter is built only when the radius changes.
    */
   public float lastBlurRadius = 0f;

   public GradientFillContent(DrawableHost drawable, CacheEntry cacheEntry, AnimationListeners layer, GradientFillData data) {
      this.layer = layer;
      this.name = data.name;
      this.hidden = data.hidden;
      this.lottieDrawable = drawable;
      this.gradientType = data.gradientType;
      this.path.setFillType(data.fillType);
      // Fewer steps means coarser keys and more shader reuse; a duration under 32 gives 0, so
      // every progress maps to the same key.
      this.cacheSteps = (int)(cacheEntry.getDuration() / 32.0F);
      BaseKeyframeAnimation animation = data.gradientColor.createAnimation();
      this.colorAnimation = (MultiTypeKeyframeInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = data.opacity.createAnimation();
      this.opacityAnimation = (ColorAnimation)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = data.startPoint.createAnimation();
      this.startPointAnimation = (MultiTypeKeyframeInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = data.endPoint.createAnimation();
      this.endPointAnimation = (MultiTypeKeyframeInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      // Blur is optional; without a blur effect on the layer, blurAnimation stays null until
      // addValueCallback sets it.
      if (layer.getBlurEffect() != null) {
         animation = ((AnimatableFloat)layer.getBlurEffect().blurriness).createAnimation();
         this.blurAnimation = animation;
         animation.addUpdateListener(this);
         layer.addAnimation(this.blurAnimation);
      }

   }

   @Override
   public void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      int index = 0;

      while(true) {
         int size = contentsAfter.size();
         if (index >= size) {
            return;
         }

         Object content = contentsAfter.get(index);
         if (content instanceof PathContent2) {
            this.contents.add((PathContent2)content);
         }

         ++index;
      }
   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // Reset first, since the same Path object is reused for bounds and drawing.
      this.path.reset();

      for(int index = 0; index < this.contents.size(); ++index) {
         PathContent2 content = (PathContent2)this.contents.get(index);
         this.path.addPath(content.getPath(), parentMatrix);
      }

      this.path.computeBounds(outBounds, false);
      float left = outBounds.left;
      // Grows the bounds by one unit on each side around the transformed paths.
      outBounds.set(left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   /**
    * Replaces the gradient colors with the dynamic colors when a color-stops callback is set. With
    * equal lengths it writes into the given array; otherwise it returns a new array sized to the
    * dynamic colors. Without a callback the input is returned unchanged.
    */
   public int[] applyDynamicColors(int[] colors) {
      AnimatedValue stopsAnimation = this.colorStopsAnimation;
      if (stopsAnimation != null) {
         Integer[] dynamicColors = (Integer[])stopsAnimation.getValue();
         int length = colors.length;
         int dynamicLength = dynamicColors.length;
         if (length == dynamicLength) {
            for(int index = 0; index < colors.length; ++index) {
               colors[index] = dynamicColors[index];
            }
         } else {
            colors = new int[dynamicColors.length];

            for(int index = 0; index < dynamicColors.length; ++index) {
               colors[index] = dynamicColors[index];
            }
         }
      }

      return colors;
   }

   /**
    * Builds a cache key from the three progress values scaled by cacheSteps and rounded, skipping
    * any that round to 0. Example with cacheSteps 10: start 0.25 gives 3, end 0.5 gives 5 and
    * color 0 gives 0, so the key is 527 * 3 = 1581, then 1581 * 31 * 5 = 245055. Opacity and blur
    * are not part of the key because they are applied to the paint, not the shader.
    */
   public int getCacheKey() {
      int startPointProgress = Math.round(this.startPointAnimation.progress * (float)this.cacheSteps);
      int endPointProgress = Math.round(this.endPointAnimation.progress * (float)this.cacheSteps);
      int colorProgress = Math.round(this.colorAnimation.progress * (float)this.cacheSteps);
      int hash;
      if (startPointProgress != 0) {
         hash = 527 * startPointProgress;
      } else {
         hash = 17;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      if (colorProgress != 0) {
         hash = hash * 31 * colorProgress;
      }

      return hash;
   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, Transform transform) {
      if (!this.hidden) {
         this.path.reset();

         for(int index = 0; index < this.contents.size(); ++index) {
            PathContent2 content = (PathContent2)this.contents.get(index);
            this.path.addPath(content.getPath(), parentMatrix);
         }

         // Bounds are computed from the untransformed-by-shader path; only the path here carries
         // parentMatrix.
         this.path.computeBounds(this.bounds, false);
         BaseKeyframeAnimation colorAnim = this.colorAnimation;
         BaseKeyframeAnimation endAnim = this.endPointAnimation;
         BaseKeyframeAnimation startAnim = this.startPointAnimation;
         Shader shader;
         if (this.gradientType == 1) {
            long cacheKey = (long)this.getCacheKey();
            LinearGradient cached = (LinearGradient)this.linearGradientCache.get(cacheKey);
            shader = cached;
            if (cached == null) {
               PointF startPoint = (PointF)startAnim.getValue();
               PointF endPoint = (PointF)endAnim.getValue();
               GradientColor gradientColor = (GradientColor)colorAnim.getValue();
               int[] colors = this.applyDynamicColors(gradientColor.colors);
               float[] positions = gradientColor.positions;
               // Android gradients need at least two colors, so a single color is doubled across
               // stops 0 and 1 for a flat fill.
               if (colors.length < 2) {
                  colors = new int[]{colors[0], colors[0]};
                  positions = new float[]{0.0F, 1.0F};
               }

               shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
               this.linearGradientCache.put(cacheKey, shader);
            }
         } else {
            long cacheKey = (long)this.getCacheKey();
            RadialGradient cached = (RadialGradient)this.radialGradientCache.get(cacheKey);
            shader = cached;
            if (cached == null) {
               PointF startPoint = (PointF)startAnim.getValue();
               PointF endPoint = (PointF)endAnim.getValue();
               GradientColor gradientColor = (GradientColor)colorAnim.getValue();
               int[] colors = this.applyDynamicColors(gradientColor.colors);
               float[] positions = gradientColor.positions;
               if (colors.length < 2) {
                  colors = new int[]{colors[0], colors[0]};
                  positions = new float[]{0.0F, 1.0F};
               }

               float x0 = startPoint.x;
               float y0 = startPoint.y;
               // The radius is the distance from start point to end point, e.g. (0,0) to (3,4)
               // gives 5.
               float distance = (float)Math.hypot(endPoint.x - x0, endPoint.y - y0);
               // RadialGradient needs a positive radius
               float radius = distance <= 0.0F ? 0.001F : distance;
               shader = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
               this.radialGradientCache.put(cacheKey, shader);
            }
         }

         // Set on every draw because a cached shader can be reused under a different parent
         // matrix.
         shader.setLocalMatrix(parentMatrix);
         this.paint.setShader(shader);
         AnimatedValue colorFilter = this.colorFilterAnimation;
         if (colorFilter != null) {
            this.paint.setColorFilter((ColorFilter)colorFilter.getValue());
         }

         BaseKeyframeAnimation blur = this.blurAnimation;
         if (blur != null) {
            float blurRadius = (Float)blur.getValue();
            // A zero radius removes the mask filter, since a blur of radius 0 has no effect.
            if (blurRadius == 0.0F) {
               this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
               this.paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }

            this.lastBlurRadius = blurRadius;
         }

         // Opacity is a percentage; e.g. parentAlpha 255 with opacity 50 gives 255 * 0.5 = 127.5,
         // truncated to 127 before clamping.
         float opacity = ((Integer)this.opacityAnimation.getValue()).intValue() / 100.0F;
         int alpha = MiscUtils.clampAlpha((int)((float)parentAlpha * opacity));
         this.paint.setAlpha(alpha);
         if (transform != null) {
            // The transform receives the opacity alone scaled to 0 to 255, not multiplied by the
            // parent alpha.
            transform.applyTo((int)(opacity * 255.0F), this.paint);
         }

         canvas.drawPath(this.path, this.paint);
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Routes a dynamic-value callback by the identity of the property key, so only the exact shared
    * key objects match. A null callback clears the color filter or color stops; for blur the
    * callback is set on the existing animation or wrapped in a new one.
    */
   @Override
   public void addValueCallback(LottieValueCallback callback, Object property) {
      PointF originPoint = DynamicTextDefaults.originPoint;
      // Integer.valueOf caches small values, so this identity check matches a boxed 4 key and
      // routes it to the opacity animation.
      if (property == Integer.valueOf(4)) {
         this.opacityAnimation.setValueCallback(callback);
      } else {
         ColorFilter colorFilterProperty = DynamicTextDefaults.colorFilter;
         AnimationListeners layer = this.layer;
         if (property == colorFilterProperty) {
            AnimatedValue previous = this.colorFilterAnimation;
            if (previous != null) {
               // The old animation is removed from the layer before it is replaced, so it no
               // longer updates.
               layer.removeAnimation(previous);
            }

            if (callback == null) {
               this.colorFilterAnimation = null;
            } else {
               this.colorFilterAnimation = new AnimatedValue(callback, null);
               this.colorFilterAnimation.addUpdateListener(this);
               layer.addAnimation(this.colorFilterAnimation);
            }
         } else if (property == DynamicTextDefaults.emptyIntegerArray) {
            AnimatedValue previous = this.colorStopsAnimation;
            if (previous != null) {
               layer.removeAnimation(previous);
            }

            if (callback == null) {
               // Cached shaders were built from the old colors, so both caches are cleared whether
               // the callback is removed or replaced.
               this.linearGradientCache.clear();
               this.radialGradientCache.clear();
               this.colorStopsAnimation = null;
            } else {
               this.linearGradientCache.clear();
               this.radialGradientCache.clear();
               this.colorStopsAnimation = new AnimatedValue(callback, null);
               this.colorStopsAnimation.addUpdateListener(this);
               layer.addAnimation(this.colorStopsAnimation);
            }
         } else if (property == DynamicTextDefaults.fontSizeLarge) {
            BaseKeyframeAnimation blur = this.blurAnimation;
            if (blur != null) {
               blur.setValueCallback(callback);
            } else {
               this.blurAnimation = new AnimatedValue(callback, null);
               this.blurAnimation.addUpdateListener(this);
               layer.addAnimation(this.blurAnimation);
            }
         }
      }

   }
}
