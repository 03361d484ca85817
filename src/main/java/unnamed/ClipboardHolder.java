package unnamed;

/** The clipboard a copy button puts its text on (ClickActionListener2 actions 26/27, Rest action 4). */
public final class ClipboardHolder {
    public final ClipboardCopier controller;

    public ClipboardHolder(ClipboardCopier controller) {
        this.controller = controller;
    }
}
