/*
 * Pairs a recognized word's text with its confidence; both are fixed at construction and only read
 * back.
 */
package ru.yandex.speechkit;

/**
 * One recognized word with the recognizer's confidence in it.
 */
public final class RecognitionWord {
    private final String text;
    private final float confidence;

    public RecognitionWord(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }

    /**
     * Gives, for example, RecognitionWord{text='hi', confidence=0.5}, with the float printed by
     * Java's default conversion.
     */
    @Override
    public String toString() {
        return "RecognitionWord{text='" + text + "', confidence=" + confidence + "}";
    }
}
