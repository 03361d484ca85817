/*
 * Computes fling positions over time. startOffset plus distance travelled at initialVelocity is
 * slowed by deceleration until the speed reaches zero, and the stored velocity is updated on each
 * call.
 */
package unnamed;

/**
 * Interpolates with a fling-like constant deceleration and writes the remaining velocity back
 * to the shared state.
 */
public final class FlingInterpolator extends VelocityInterpolator {
    public final FlingState state;
    public float initialVelocity;
    public float startOffset;
    public float deceleration;

    public FlingInterpolator(FlingState state) {
        this.state = state;
        this.initialVelocity = 0.0F;
        this.startOffset = 0.0F;
    }

    @Override
    public final float getVelocity() {
        return this.state.velocity;
    }

    @Override
    public final float getInterpolation(float input) {
        // For positive v, motion stops at time v / dc and input is clamped to it. For example,
        // with v = 10, dc = 4 and input 1, velocity becomes 6 and the position is 8 + startOffset.
        // With input 5, time clamps to 2.5, velocity becomes 0 and the position is 12.5 +
        // startOffset.
        float v = initialVelocity;
        float dc = deceleration;
        if (v > 0.0F) {
            float startTime = v / dc;
            float endTime = startTime < input ? startTime : input;
            float d = dc * endTime;
            state.velocity = v - d;
            return v * endTime - (d * endTime) / 2.0F + startOffset;
        } else {
            // A zero or negative v mirrors the case above, with speed rising toward zero. When v
            // is 0, the stop time is 0, so velocity stays 0 and the result is startOffset.
            float startTime = -v / dc;
            float endTime = startTime < input ? startTime : input;
            float d = dc * endTime;
            state.velocity = d + v;
            return d * endTime / 2.0F + v * endTime + startOffset;
        }
    }
}
