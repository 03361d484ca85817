package unnamed;

/**
 * The translation screen's start-up time measurement: the screen stops the timer and reports the
 * elapsed time once (as a cold start from onStart while {@link #pending}, else as a hot start when
 * its view is made).
 */
public final class StartupTracer {
    /** True until the first start of the process has been reported. */
    public static boolean pending = true;

    public final StartupStopwatch timer;
    /** Whether the screen was made without saved state. */
    public boolean coldStart;

    public StartupTracer(StartupStopwatch timer) {
        this.timer = timer;
    }

    // R8 letters the fragment reads (a = timer, b = coldStart).
    public StartupStopwatch getA() {
        return timer;
    }

    public boolean getB() {
        return coldStart;
    }

    public void setB(boolean coldStart) {
        this.coldStart = coldStart;
    }
}
