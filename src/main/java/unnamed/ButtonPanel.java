package unnamed;

/**
 * Gives access to the buttons of a fragment's view: ButtonFinder looks them up in the fragment's
 * root view when asked.
 */
public final class ButtonPanel {
    public final RenamedFragment fragment;

    public ButtonPanel(RenamedFragment fragment) {
        this.fragment = fragment;
    }
}
