package unnamed;

/**
 * The kind of a dialog: the dialog's name (null for none) and the assistant it talks to.
 */
public final class DialogType {
    public static final Companion Companion = new Companion();

    public final String name;
    public final AssistantType type;

    public DialogType(String name, AssistantType type) {
        this.name = name;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
