/*
 * Merges speech recognition results with earlier text and passes each merged string to a callback.
 * On the first result a buffer is created from either the base text or an empty string, and every
 * result is appended to it. Only final results are written back into the buffer, so a partial
 * result is shown once and then replaced by the next one. reset() drops the buffer, so the next
 * result starts again from the base text.
 */
package ru.yandex.common.core.asr;

import android.support.annotation.NonNull;

import ru.yandex.common.utils.Log;

/*
 * Класс обрабатывает рез-ты {@link RecognitionListener#onPartialResults(Bundle)} и {@link RecognitionListener#onResults(Bundle)}
 * вызывает колбек {@link ISendAsrResult#sendResult(String, boolean)}
 * с правильно склеенной строкой
 */
public class ContinuousAsrHandlerTest implements IContinuousAsrHandlerTest {

    // режим трения словосочетаний
    private boolean isContinuousMode = false;

    @NonNull
    private final ISendAsrResult mSendResCallback;
    private StringBuilder sb;
    private final boolean isTextAppendEnable;//приклеиваем ли следущие распознавания к текущему тексту?


    public ContinuousAsrHandlerTest(@NonNull ISendAsrResult callback, final boolean isTextAppendEnabled) {
        mSendResCallback = callback;
        isTextAppendEnable = isTextAppendEnabled;
    }

    @Override
    public void setContinuousState(boolean isEnabled) {
        isContinuousMode = isEnabled;
    }

    @Override
    public void reset() {
        if (sb != null) {
            sb.setLength(0);
            sb = null;
        }
    }

    @Override
    public void handleAsrResult(String resHeard, String baseText, boolean isFinalResults) {
        Log.e("ASR RESULT" + resHeard);
        if (sb == null) {
            // baseText is read only when there is no buffer, that is, on the first call after
            // construction or reset().
            final String s = isTextAppendEnable ? baseText : "";
            sb = new StringBuilder(s);
        }

        if (resHeard != null) {
            String s = resHeard.trim();
            // A space is added only when the buffer ends in a non-whitespace character. With
            // buffer "hello", the result " world " gives "hello world"; with buffer "hello " it
            // also gives "hello world", without a second space.
            String separator = ((sb.length() > 0) && !Character.isWhitespace(sb.charAt(sb.length() - 1))) ? " " : "";
            if (sb.length() > 0) {
                s = sb.toString() + separator + s;
            }
            mSendResCallback.sendResult(s, isFinalResults);

            if (isFinalResults) {
                sb.setLength(0);
                sb.append(s);
            }
        }
    }


    public interface ISendAsrResult {
        /**
         *
         * @param heard распознанный текст
         * @param isFinal true если это окнчательный рез-т
         */
        void sendResult(String heard, boolean isFinal);
    }
}
