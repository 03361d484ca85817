package unnamed;

import java.util.Map;

public abstract class AnimationDefaults2 {

    public static final sad DefaultSpec;

    static {
        // reads p0g.a, so p0g is initialized before the spec is built
        Map thresholds = p0g.a;
        // Built once during class initialization and then shared by every user.
        DefaultSpec = mb9.T(0.0f, 400.0f, new ex7(4294967297L), 1);
    }

}
