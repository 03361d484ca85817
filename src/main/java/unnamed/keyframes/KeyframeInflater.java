package unnamed.keyframes;

import android.content.res.Resources;
import android.content.res.TypedArray;
import unnamed.Keyframe;
import unnamed.ValueConverter;

/**
 * Named only by ComposeBlockLambda2 kind 12 (library code merged in: reading an animator's keyframes),
 * which nothing builds: the calls it makes; no body known.
 */
public final class KeyframeInflater {
    private KeyframeInflater() {
    }

    public static ValueType inferValueType(int valueType, int dataType) {
        throw new UnsupportedOperationException("KeyframeInflater.inferValueType (ComposeBlockLambda2 kind 12): no body known");
    }

    public static Keyframe createKeyframe(TypedArray array, float fraction, Object value, ValueType valueType, int flags) {
        throw new UnsupportedOperationException("KeyframeInflater.createKeyframe (ComposeBlockLambda2 kind 12): no body known");
    }

    public static Object readValue(TypedArray array, Resources resources, Resources.Theme theme, int index, ValueConverter converter) {
        throw new UnsupportedOperationException("KeyframeInflater.readValue (ComposeBlockLambda2 kind 12): no body known");
    }
}
