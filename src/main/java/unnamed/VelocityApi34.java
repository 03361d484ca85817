package unnamed;

import android.view.VelocityTracker;

public final class VelocityApi34 {
    private VelocityApi34() {
    }

    /** The platform's velocity on axis (API 34). */
    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }
}
