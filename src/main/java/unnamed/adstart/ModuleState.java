package unnamed.adstart;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the single
 * started session and the flag the start-up clears when it ends.
 */
public final class ModuleState {
    public static AuthSession instance;
    public static final AtomicBoolean initializing = new AtomicBoolean();

    private ModuleState() {
    }
}
