package unnamed;

/**
 * Named only by SuspendActionLambda kind 12, which nothing builds: a dialogue message, the same
 * thing DialogueTranslationPresenter keeps as RecognitionHolder (kind 12 reads it from the
 * presenter's messages and hands it back to replaceMessage/addMessage), with the members that
 * kind reads and sets under its own names; no body known.
 */
public final class DialogMessage extends RecognitionHolder {
    public String lang;
    public boolean synced;
    public boolean editing;

    public DialogMessage(int index, int direction, String text, String translation, String sourceLanguage, String targetLanguage) {
        super(index, direction, text, translation, sourceLanguage, targetLanguage);
    }
}
