/*
 * Builds a new keyframe animation object from the inherited state, cast to List, each time
 * createAnimation is called. Both the class and its byte argument are chosen from type2, and the
 * parent always receives byte 3.
 */
package unnamed;

import java.util.List;

public final class SourceFactory extends ViewStateBase {
    public final byte type2;

    public SourceFactory(List list, byte b) {
        super(list, (byte) 3);
        this.type2 = b;
    }

    @Override
    public final SubscriptionHandle createAnimation() {
        // Bytes 0 to 5 map to fixed choices. Any other byte, including a negative one, falls to
        // the default TypedKeyframeEvaluator with byte 2.
        switch (this.type2) {
            case 0:
                return new TypedKeyframeEvaluator((List) this.state, (byte) 0);
            case 1:
                return new MultiTypeKeyframeInterpolator((List) this.state, (byte) 0);
            case 2:
                return new TypedKeyframeEvaluator((List) this.state, (byte) 1);
            case 3:
                return new MultiTypeKeyframeInterpolator((List) this.state, (byte) 1);
            case 4:
                return new MultiTypeKeyframeInterpolator((List) this.state, (byte) 2);
            case 5:
                return new ListKeyframeAnimation((List) this.state);
            default:
                return new TypedKeyframeEvaluator((List) this.state, (byte) 2);
        }
    }
}
