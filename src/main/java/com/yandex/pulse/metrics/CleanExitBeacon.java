package com.yandex.pulse.metrics;

/**
 * A persistent beacon for tracking clean/unclean exit of the embedding application.
 */
class CleanExitBeacon {

    private final MetricsState state;
    private final boolean cleanExit;

    CleanExitBeacon(MetricsState state) {
        this.state = state;
        // The flag is read once here, so later setCleanExit calls do not change what wasCleanExit
        // reports for this instance.
        this.cleanExit = readCleanExitFlag();
    }

    /*
     * Tests whether the last session exited cleanly.
     */
    public boolean wasCleanExit() {
        return cleanExit;
    }

    /*
     * Stores the clean exit flag and saves the metrics state.
     */
    public void setCleanExit(boolean clean) {
        getStability().cleanExit = clean;
        state.save();
    }

    /*
     * Reads clean exit flag from current metrics state.
     */
    private boolean readCleanExitFlag() {
        Boolean cleanExit = getStability().cleanExit;
        // A missing flag, as in freshly created state, counts as a clean exit.
        return cleanExit == null ? true : cleanExit;
    }

    private MetricsStateProtos$Stability getStability() {
        // The stability section is created on demand, so reading and writing work on empty state.
        if (state.getState().stability == null) {
            state.getState().stability = new MetricsStateProtos$Stability();
        }
        return state.getState().stability;
    }

}
