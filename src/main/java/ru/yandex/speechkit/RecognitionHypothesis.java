/*
 * Represents one recognition candidate: its normalized text, a confidence and the word-level
 * breakdown as RecognitionWord entries.
 */
package ru.yandex.speechkit;

import java.util.Arrays;

import unnamed.ToStringUtils;

public final class RecognitionHypothesis {
    /**
     * Package-private rather than private, so other classes in this package can read or set it
     * directly.
     */
    float confidence;
    private String normalized;
    private RecognitionWord[] words;

    /**
     * Keeps the given words array as is; getWords returns that same array.
     */
    public RecognitionHypothesis(RecognitionWord[] words, String normalized, float confidence) {
        this.words = words;
        this.normalized = normalized;
        this.confidence = confidence;
    }

    private RecognitionHypothesis(String normalized, float confidence) {
        this.normalized = normalized;
        this.confidence = confidence;
        this.words = new RecognitionWord[0];
    }

    private void addWords(RecognitionWord[] words) {
        RecognitionWord[] currentWords = this.words;
        if (currentWords == null) {
            this.words = words;
            return;
        }
        RecognitionWord[] mergedWords = new RecognitionWord[(currentWords.length + words.length)];
        System.arraycopy(currentWords, 0, mergedWords, 0, currentWords.length);
        System.arraycopy(words, 0, mergedWords, this.words.length, words.length);
        this.words = mergedWords;
    }

    public float getConfidence() {
        return this.confidence;
    }

    public String getNormalized() {
        return this.normalized;
    }

    public RecognitionWord[] getWords() {
        return this.words;
    }

    /**
     * Arrays.toString prints each word through its own toString, and prints null for a null array.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionHypothesis{");
        sb.append("words=");
        sb.append(Arrays.toString(this.words));
        sb.append(", normalized='");
        sb.append(this.normalized);
        sb.append('\'');
        sb.append(", confidence=");
        return ToStringUtils.appendAndClose(sb, this.confidence, '}');
    }
}
