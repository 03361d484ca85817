package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Thrown after a suspending call that returns Nothing (collecting a flow that never completes) has
 * come back after all.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
