/*
 * A zero-argument callback that reads animation state and whose result depends on id. Id 0 yields
 * a target fraction, id 1 a signed progress, and any other id a boolean. Values are read from the
 * state objects on each invoke, so results follow their current contents.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AnimationValueProvider extends Lambda implements Function0 {
    public final byte id;
    public final AnimationState source;

    public AnimationValueProvider(AnimationState source, byte id) {
        super(0);
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        AnimationState source = this.source;
        switch (id) {
            case 0: {
                AnimationEntry entry = (AnimationEntry) source.currentEntry.getValue();
                float target = 0.0F;
                Float result;
                // With no current entry the result is 0.0. Otherwise negative progress gives 0.0
                // and zero or positive progress gives 1.0, so -0.3 gives 0.0 and 0.0 gives 1.0. A
                // non-null pending value instead goes to ErrorReporter.unreachable and returns
                // null.
                if (entry != null) {
                    float progress = ((Number) source.progress.getValue()).floatValue();
                    MutableState pending = source.pendingValue;
                    result = null;
                    if (progress < 0.0F) {
                        if (pending.getValue() != null) {
                            ErrorReporter.unreachable();
                            return result;
                        }
                    } else {
                        if (pending.getValue() != null) {
                            ErrorReporter.unreachable();
                            return result;
                        }
                        target = 1.0F;
                    }
                }
                result = target;
                return result;
            }
            case 1: {
                MutableState progress = source.progress;
                // Progress is negated only when reverse is set and the index is even. Progress 0.4
                // at index 2 gives -0.4, and at index 3 it gives 0.4.
                return ((Boolean) source.reverse.getValue()).booleanValue() && source.getIndex() % 2 == 0
                        ? -((Number) progress.getValue()).floatValue() : ((Number) progress.getValue()).floatValue();
            }
            default:
                // True when the index equals expectedIndex and the start and end values are
                // exactly equal as floats.
                return source.getIndex() == ((Number) source.expectedIndex.getValue()).intValue()
                        && ((Number) source.startValue.getValue()).floatValue() == ((Number) source.endValue.getValue()).floatValue();
        }
    }
}
