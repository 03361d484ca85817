package unnamed;

/**
 * One message of the dialogue, as DialogueTranslationPresenter keeps it: the recognized text, its
 * translation and both languages. index identifies the message; direction is 0 for the source
 * side and 1 for the target side. Not final: SuspendActionLambda kind 12 names it DialogMessage.
 */
public class RecognitionHolder {
    public final int index;
    public final int direction;
    public String text;
    public String translation;
    public final String sourceLanguage;
    public final String targetLanguage;
    /** The message is waiting for its translation. */
    public boolean fromVoice;
    /** The text is still being recognized. */
    public boolean edited;
    /** The translation can be spoken. */
    public boolean translated;
    /** The translation did not arrive for this message. */
    public boolean failed;
    /** The message was just added by a new voice turn. */
    public boolean isNew;
    /** The message's selection animation is running. */
    public boolean animating;

    public RecognitionHolder(int index, int direction, String text, String translation, String sourceLanguage, String targetLanguage) {
        this.index = index;
        this.direction = direction;
        this.text = text;
        this.translation = translation;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
