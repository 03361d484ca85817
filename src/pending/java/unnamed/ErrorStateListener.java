package unnamed;

/**
 * Receives the clicks of a player-style error and progress panel. owner is the panel's controller,
 * set when the controller is built.
 */
public abstract class ErrorStateListener {
    public ErrorStateViewController owner;

    public abstract void dismiss();

    public abstract void release();

    public abstract void onTertiaryClick(boolean looping, boolean selected);

    public abstract void onActionClick();

    public abstract void onPrimaryClick(int volume, boolean looping, boolean playing, boolean fromUser);
}
