/*
 * Accumulates recognized speech across utterances and passes each combined string to a delivery
 * callback. The first handleResult call seeds a buffer from the initial text, or from nothing when
 * keepInitialText is false. Every later result is appended to the buffer for delivery. A final
 * result then replaces the buffer, so the next partial results extend the confirmed text.
 */
package ru.yandex.common.core.asr;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;

public class ContinuousAsrHandler implements IContinuousAsrHandler {

    private final ISendAsrResult sendResult;
    /**
     * Null until the first handleResult call; from then on it holds the initial text plus every
     * final result.
     */
    private StringBuilder resultBuffer;
    private final boolean keepInitialText;

    public ContinuousAsrHandler(ISendAsrResult sendResult, boolean keepInitialText) {
        this.sendResult = sendResult;
        this.keepInitialText = keepInitialText;
    }

    @Override
    public void handleResult(String text, String initialText, boolean finalResult) {
        Log.e("ASR RESULT " + text);
        if (resultBuffer == null) {
            if (!keepInitialText) {
                initialText = "";
            }
            initialText = StringUtils.isBlank(initialText) ? "" : initialText;
            resultBuffer = new StringBuilder(initialText);
        }

        // The buffer is seeded before this check, so even a null first result fixes the initial
        // text.
        if (text == null) return;

        text = text.trim();

        String space = "";
        // Adds a space only when the buffer ends in a non-whitespace character: buffer "hello" and
        // text " world " give "hello world".
        if (resultBuffer.length() > 0) {
            final char last = resultBuffer.charAt(resultBuffer.length() - 1);
            if (!Character.isWhitespace(last)) {
                space = " ";
            }
        }

        if (resultBuffer.length() > 0) {
            text = resultBuffer.toString() + space + text;
        }

        sendResult.deliver(text, finalResult);

        // A final result becomes the prefix for the following results
        if (finalResult) {
            resultBuffer.setLength(0);
            resultBuffer.append(text);
        }
    }

    public interface ISendAsrResult {

        void deliver(String text, boolean finalResult);
    }
}
