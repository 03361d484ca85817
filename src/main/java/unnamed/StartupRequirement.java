package unnamed;

/**
 * What a screen still waits for before it counts as shown: MainActivity adds MAIN_ACTIVITY_CREATE
 * in onCreate and MAIN_ACTIVITY_START in onStart, and removes both in onResume.
 */
public enum StartupRequirement {
    MAIN_ACTIVITY_CREATE,
    MAIN_ACTIVITY_START
}
