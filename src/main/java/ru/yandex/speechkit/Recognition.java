/*
 * Holds the outcome of one recognition: hypotheses with the best first, optional biometry and a
 * request id. getBestResultText and toEncodedNBest both read the hypothesis array, and nothing
 * changes the fields after construction.
 */
package ru.yandex.speechkit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;

public class Recognition {
    private Biometry biometry;
    private RecognitionHypothesis[] hypotheses;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private String requestId;

    public Recognition(RecognitionHypothesis[] hypotheses, String requestId, Biometry biometry) {
        this(hypotheses, biometry);
        this.requestId = requestId;
    }

    public Recognition(RecognitionHypothesis[] hypotheses, Biometry biometry) {
        this.hypotheses = hypotheses;
        this.biometry = biometry;
    }

    /**
     * Index 0 counts as the best result; an empty array gives "" rather than an exception.
     */
    public String getBestResultText() {
        RecognitionHypothesis[] hypotheses = this.hypotheses;
        return hypotheses.length > 0 ? hypotheses[0].getNormalized() : "";
    }

    public Biometry getBiometry() {
        return this.biometry;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it are visible here.
     */
    public RecognitionHypothesis[] getHypotheses() {
        return this.hypotheses;
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * The N-best list as JSON text, best first: an array of objects with the hypothesis'
     * "normalized" text and its "confidence", for example
     * [{"normalized":"hello","confidence":0.9}].
     */
    public String toEncodedNBest() {
        JSONArray nBest = new JSONArray();
        try {
            for (RecognitionHypothesis hypothesis : this.hypotheses) {
                JSONObject item = new JSONObject();
                item.put("normalized", hypothesis.getNormalized());
                float confidence = hypothesis.getConfidence();
                // JSON has no NaN or infinity, so such a confidence is left out.
                if (!Float.isNaN(confidence) && !Float.isInfinite(confidence)) {
                    item.put("confidence", (double) confidence);
                }
                nBest.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return nBest.toString();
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
