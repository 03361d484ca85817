package unnamed;

import java.util.List;

/**
 * A keyframe animation whose value is computed from the current keyframe alone: each kind says
 * how a keyframe and the progress through it give the value.
 */
public abstract class KeyframeEvaluator extends SubscriptionHandle {

    public KeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    /**
     * The value at the given progress through the keyframe.
     */
    public abstract Object evaluateValue(Keyframe keyframe, float progress);

    @Override
    public Object getValueAt(Keyframe keyframe, float progress) {
        return evaluateValue(keyframe, progress);
    }
}
