package unnamed;

import dagger.internal.Preconditions;
import kotlin.ResultKt;

/** The result, dagger precondition and thread helpers the code calls under their R8 name. */
public final class m89 {
    private m89() {
    }

    /** Throws the failure a suspended step stored as its result (throwOnFailure). */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A module's provided value, which must not be null (checkNotNullFromProvides). */
    public static <T> T d(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** A component dependency's value, which must not be null (checkNotNullFromComponent). */
    public static <T> T e(T value) {
        return Preconditions.checkNotNullFromComponent(value);
    }

    /** Throws when the current thread was interrupted (ThreadGuard.check; GUESS, as OcrFrameTask reads it). */
    public static void y() throws InterruptedException {
        ThreadGuard.check();
    }
}
