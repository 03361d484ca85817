package unnamed;

import java.util.List;

/**
 * Keyframes whose values are not blended (the text documents of an animation, GUESS from
 * SourceFactory's order): a keyframe shows its start value until its end, where the end value
 * takes over. A value callback, when set, gives the value instead.
 */
public final class ListKeyframeAnimation extends KeyframeEvaluator {

    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluateValue(Keyframe keyframe, float progress) {
        if (this.valueCallback != null) {
            Object end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
            return this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    keyframe.startValue, end, progress, getInterpolatedProgress(), this.progress);
        }
        if (progress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
