package unnamed;

/**
 * Copies a RecognitionHolder so that its text or translation can be replaced; build returns the
 * new message with the flags of the original.
 */
public final class ChatMessageBuilder {
    public final RecognitionHolder source;
    public String text;
    public String translation;

    public ChatMessageBuilder(RecognitionHolder source) {
        this.source = source;
        this.text = source.text;
        this.translation = source.translation;
    }

    public static ChatMessageBuilder from(RecognitionHolder message) {
        return new ChatMessageBuilder(message);
    }

    public RecognitionHolder build() {
        RecognitionHolder source = this.source;
        RecognitionHolder message = new RecognitionHolder(source.index, source.direction, this.text, this.translation, source.sourceLanguage, source.targetLanguage);
        message.fromVoice = source.fromVoice;
        message.edited = source.edited;
        message.translated = source.translated;
        message.failed = source.failed;
        message.isNew = source.isNew;
        message.animating = source.animating;
        return message;
    }
}
