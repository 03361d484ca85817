package ru.yandex.speechkit;

import unnamed.Analytics;

public class Recognition {
    private Biometry biometry;
    private RecognitionHypothesis[] hypotheses;
    private String requestId;

    /**
     * Sets requestId after delegating. The two-argument constructor leaves it null.
     */
    public Recognition(RecognitionHypothesis[] hypotheses, String requestId, Biometry biometry) {
        this(hypotheses, biometry);
        this.requestId = requestId;
    }

    public Recognition(RecognitionHypothesis[] hypotheses, Biometry biometry) {
        this.hypotheses = hypotheses;
        this.biometry = biometry;
    }

    /**
     * The first hypothesis counts as the best one. An empty array gives an empty string rather
     * than null.
     */
    public String getBestResultText() {
        RecognitionHypothesis[] hypotheses = this.hypotheses;
        return hypotheses.length > 0 ? hypotheses[0].getNormalized() : "";
    }

    public Biometry getBiometry() {
        return this.biometry;
    }

    public RecognitionHypothesis[] getHypotheses() {
        return this.hypotheses;
    }

    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Recognition{");
        sb.append("hypotheses=");
        sb.append(this.hypotheses);
        sb.append("'biometry=");
        sb.append(this.biometry);
        sb.append("'requestId='");
        return Analytics.appendStringWithSuffix(sb, this.requestId, "'}");
    }
}
