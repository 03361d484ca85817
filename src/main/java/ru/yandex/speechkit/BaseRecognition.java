/*
 * Holds the hypotheses and biometry produced by one recognition and returns them as stored,
 * treating the first hypothesis as the best result.
 */
package ru.yandex.speechkit;

import java.util.Arrays;

public class BaseRecognition {

    private RecognitionHypothesis[] hypotheses;
    private Biometry biometry;

    BaseRecognition(final RecognitionHypothesis[] hypotheses, final Biometry biometry) {
        this.hypotheses = hypotheses;
        this.biometry = biometry;
    }

    public String getBestResultText() {
        // An empty array gives an empty string instead of an exception; hypotheses itself must not
        // be null.
        return hypotheses.length > 0 ? hypotheses[0].getNormalized() : "";
    }

    public Biometry getBiometry() {
        return biometry;
    }

    public RecognitionHypothesis[] getHypotheses() {
        return hypotheses;
    }

    @Override
    public String toString() {
        return "BaseRecognition{" +
                "hypotheses=" + Arrays.toString(hypotheses) +
                ", biometry=" + biometry +
                '}';
    }
}
