/*
 * Drives an animated drop shadow for one layer. The constructor builds five keyframe animations
 * from the factories in durationLayer: color, opacity, rotation, distance and scale. It registers
 * itself as listener on each and adds each to the layer, and any value change is passed on to
 * callback.onChanged. computeTransform samples all five animations into a new ShadowPaint and
 * moves it into the layer's space. The inverse layer matrix is kept in a field that is created
 * once and reused, so calls share that scratch matrix.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.Color;
import android.graphics.Matrix;

public final class TransformAnimator implements InvalidationListener {
    public final TypedKeyframeEvaluator colorAnimation;
    public final LifecycleOwnerHost callback;
    public final AnimatableValue opacityAnimation;
    public final AnimatableValue rotationAnimation;
    public final AnimatableValue distanceAnimation;
    public final AnimatableValue scaleAnimation;
    public final LifecycleOwnerHost layer;
    public Matrix matrix;

    public TransformAnimator(LifecycleOwnerHost callback, LifecycleOwnerHost baseLayer, CapabilityTypeRegistry durationLayer) {
        this.callback = callback;
        this.layer = baseLayer;
        // Each animation is registered with this listener before it is added to the layer.
        SubscriptionHandle create = ((SourceFactory) durationLayer.config).create();
        TypedKeyframeEvaluator colorEvaluator = (TypedKeyframeEvaluator) create;
        this.colorAnimation = colorEvaluator;
        create.addListener(this);
        baseLayer.addAnimation(create);
        AnimatableValue create2 = ((FloatKeyframeFactory) durationLayer.capabilityClassNames).create();
        this.opacityAnimation = create2;
        create2.addListener(this);
        baseLayer.addAnimation(create2);
        AnimatableValue create3 = ((FloatKeyframeFactory) durationLayer.capabilityProtoNames).create();
        this.rotationAnimation = create3;
        create3.addListener(this);
        baseLayer.addAnimation(create3);
        AnimatableValue create4 = ((FloatKeyframeFactory) durationLayer.capabilityTypeUrls).create();
        this.distanceAnimation = create4;
        create4.addListener(this);
        baseLayer.addAnimation(create4);
        AnimatableValue create5 = ((FloatKeyframeFactory) durationLayer.fifth).create();
        this.scaleAnimation = create5;
        create5.addListener(this);
        baseLayer.addAnimation(create5);
    }

    /**
     * Every listener notification from any of the five animations reaches the same callback.
     */
    @Override
    public final void onValueChanged() {
        this.callback.onChanged();
    }

    public final ShadowPaint computeTransform(Matrix parentMatrix, int alpha) {
        // Degrees become radians by multiplying with pi/180.
        float floatValue = this.rotationAnimation.getFloatValue() * 0.017453292f;
        float floatValue2 = ((Float) this.distanceAnimation.getValue()).floatValue();
        float sin = ((float) Math.sin(floatValue)) * floatValue2;
        // Adding pi negates the cosine, so dy is -cos(angle) * distance. Example: rotation 0 and
        // distance 10 give dx 0 and dy -10; rotation 90 gives dx 10 and dy about 0.
        float cos = ((float) Math.cos(floatValue + 3.141592653589793d)) * floatValue2;
        float floatValue3 = ((Float) this.scaleAnimation.getValue()).floatValue();
        int colorValue = ((Integer) this.colorAnimation.getValue()).intValue();
        // Example: opacity 200 with alpha 128 gives 200 * 128 / 255 = 100.4, rounded to 100 for
        // the color's alpha channel.
        float floatValue4 = (((Float) this.opacityAnimation.getValue()).floatValue() * alpha) / 255.0f;
        int red = Color.red(colorValue);
        int green = Color.green(colorValue);
        int blue = Color.blue(colorValue);
        ShadowPaint shadowPaint = new ShadowPaint();
        shadowPaint.radius = floatValue3 * 0.33f;
        shadowPaint.dx = sin;
        shadowPaint.dy = cos;
        shadowPaint.color = Color.argb(Math.round(floatValue4), red, green, blue);
        shadowPaint.matrixBuffer = null;
        // The shadow is first mapped by the parent matrix and then by the inverse of the layer
        // view's matrix, so the two transforms must stay in this order.
        shadowPaint.transform(parentMatrix);
        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        this.layer.view.getMatrix().invert(this.matrix);
        shadowPaint.transform(this.matrix);
        return shadowPaint;
    }

    public final void setOpacityCallback(LottieValueCallback callback) {
        SubscriptionHandle animatableValue = this.opacityAnimation;
        // A null callback clears any value callback on the opacity animation; otherwise the Lottie
        // callback is wrapped in an adapter.
        if (callback == null) {
            animatableValue.setValueCallback(null);
            return;
        }
        animatableValue.setValueCallback(new ValueCallbackAdapter(callback));
    }
}
