package unnamed;

/**
 * Gives the drawable resource of the app icon in its current look: the notification's small icon,
 * the quick settings tile and the logo of the about screen.
 */
public interface ToolbarHolder {
    int getIcon();

    /** The screen capture service's name for getIcon (its notification's small icon). */
    default int getSource() {
        return getIcon();
    }
}
