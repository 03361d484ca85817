package unnamed.dthunk;

import unnamed.PointerState;

/**
 * Named only by DispatchThunk kind 10, which nothing builds: the packed position it computes; no body
 * known. (IoUtils means another class in ru.yandex.mt.io.)
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static long computeOffset(Object start, PointerState.Gesture gesture, Object scale, float density) {
        throw new UnsupportedOperationException("DispatchThunk kind 10");
    }
}
