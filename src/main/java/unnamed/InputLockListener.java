package unnamed;

/**
 * Hears when the translate input is locked (with the input mode at that moment) and unlocked.
 */
public interface InputLockListener {
    void onLocked(int inputMode);

    void onUnlocked();
}
