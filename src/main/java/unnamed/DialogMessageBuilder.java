package unnamed;

/**
 * Named only by SuspendActionLambda kind 12, which nothing builds: a copy of a DialogMessage with
 * a new text and no translation; its bodies are not known.
 */
public final class DialogMessageBuilder {
    public String text;
    public String translation;

    public static DialogMessageBuilder from(DialogMessage message) {
        throw new UnsupportedOperationException("DialogMessageBuilder.from (SuspendActionLambda kind 12): body not known");
    }

    public DialogMessage build() {
        throw new UnsupportedOperationException("DialogMessageBuilder.build (SuspendActionLambda kind 12): body not known");
    }
}
