/*
 * Turns a keyframe and a progress fraction into a value and picks the method by valueType. Type 0
 * passes both integer ends to ViewUtils4.blendColors, type 1 interpolates integers linearly, and
 * any other type returns ShapeData without blending. A valueCallback inherited from
 * KeyframeEvaluator, when set, can supply the value in place of the computed one. Integer
 * endpoints are unboxed once and cached in the keyframe's int fields.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class TypedKeyframeEvaluator extends KeyframeEvaluator {

    public final byte valueType;

    public TypedKeyframeEvaluator(List frames, byte valueType) {
        super(frames);
        this.valueType = valueType;
    }

    @Override
    public final Object evaluateValue(Keyframe keyframe, float progress) {
        switch(this.valueType) {
            case 0:
                return this.evaluateIntValue(keyframe, progress);
            case 1:
                {
                    Object startValue = keyframe.startValue;
                    Integer num;
                    if (startValue != null) {
                        Object endValue = keyframe.endValue;
                        int IntValue;
                        if (endValue == null) {
                            IntValue = keyframe.cachedStartValueInt;
                            // A cached field equal to 784923401 is filled from the boxed value, so
                            // later calls skip the unboxing. With no end value, the start serves
                            // as both ends and the result is constant.
                            if (IntValue == 784923401){
                                IntValue = (Integer) startValue;
                                keyframe.cachedStartValueInt = IntValue;
                            }
                        }
                        else {
                            IntValue = keyframe.cachedEndValueInt;
                            if (IntValue == 784923401){
                                IntValue = (Integer) endValue;
                                keyframe.cachedEndValueInt = IntValue;
                            }
                        }
                        Integer value;
                        int result;
                        if (this.valueCallback != null && (value = (Integer) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, IntValue, progress, this.getInterpolatedProgress(), this.progress)) != null) {
                            result = value;
                        } else {
                            int startInt = keyframe.cachedStartValueInt;
                            if (startInt == 784923401){
                                startInt = (Integer) startValue;
                                keyframe.cachedStartValueInt = startInt;
                            }
                            PointF pointF = MiscUtils.EMPTY_POINT;
                            // Linear interpolation, truncated by the int cast. Start 10, end 30
                            // and progress 0.25 give 0.25*20+10 = 15; start 0, end 5 and progress
                            // 0.9 give 4.5, which truncates to 4.
                            result = (int) (progress * (IntValue - startInt) + startInt);
                        }
                        num = result;
                    } else {
                        ErrorReporter.warn("Missing values for keyframe.");
                        num = null;
                    }
                    return num;
                }
            default:
                {
                    Object tempValue = keyframe.startValue;
                    ShapeData shapeData;
                    if (this.valueCallback != null) {
                        float startFrame = keyframe.startFrame;
                        // A null endFrame becomes Float.MAX_VALUE and a null end value reuses the
                        // start, so the callback always gets two frames and two shapes. This
                        // branch passes linear progress, not interpolated progress.
                        float endFrame = keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame;
                        Object obj = tempValue;
                        if (keyframe.endValue != null) obj = keyframe.endValue;

                        shapeData = (ShapeData) this.valueCallback.getValueInternal(startFrame, endFrame,
                                (ShapeData) tempValue, (ShapeData) obj,
                                progress, this.getLinearProgress(), this.progress);
                    } else {
                        // Without a callback, the start shape is returned for any progress below
                        // 1. The end shape is returned only when progress is exactly 1.0 and an
                        // end exists.
                        if (progress == 1.0f && keyframe.endValue != null) {
                            return (ShapeData) keyframe.endValue;
                        }
                        shapeData = (ShapeData) tempValue;
                    }
                    return shapeData;
                }
        }
    }

    public int evaluateIntValue(Keyframe keyframe, float progress) {
        Object tempValue = keyframe.startValue;
        Object startValue = keyframe.startValue;
        Object endValue = keyframe.endValue;
        if (startValue != null && endValue != null) {
            // The callback is consulted only when endFrame is set; a null result from it falls
            // through to the blend.
            if (this.valueCallback != null && keyframe.endFrame != null ) {
                Integer value = (Integer) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) tempValue, (Integer) keyframe.endValue, progress, this.getInterpolatedProgress(), this.progress);
                if (value != null) {
                    return value;
                }
            }
            // Progress is clamped to the range 0 to 1 first, so an overshoot such as 1.2 blends as
            // 1.0.
            return ViewUtils4.blendColors((Integer) tempValue, MiscUtils.clamp(progress, 0.0f, 1.0f), (Integer) keyframe.endValue);
        }
        ErrorReporter.warn("Missing values for keyframe.");
        return 0;
    }
}
