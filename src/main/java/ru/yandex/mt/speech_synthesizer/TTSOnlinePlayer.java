/*
 * Plays speech by streaming audio from a server URL through one MediaPlayer. play builds a query
 * URL from TTSData and the config provider, and startLoading prepares it asynchronously.
 * onPrepared then starts playback, while completion, errors and stop all pass through
 * stopWithError, which resets or pauses the player and reports onStopped. The preparing and
 * playing flags together form isBusy, and a new request is ignored while either flag is set.
 * Language and speed are read back by parsing the last URL.
 */
package ru.yandex.mt.speech_synthesizer;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

public class TTSOnlinePlayer extends TTSPlayer
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private TTSOnlinePlayer$TTSConfigProvider configProvider;
    private MediaPlayer mediaPlayer;
    /**
     * Last URL that was loaded; it is not cleared on stop, so getLang and getSpeed keep reporting
     * the last request.
     */
    private String url;
    /**
     * preparing is true from startLoading until onPrepared or a stop, and playing from
     * startPlayback until a stop; startLoading runs only when both are false.
     */
    private boolean preparing;
    private boolean playing;

    /**
     * Конструктор плеера текста
     *
     * @param l слушатель, принимающий кол-бэки при начале/остановке воспроизведения
     */
    public TTSOnlinePlayer(TTSOnlinePlayer$TTSConfigProvider configProvider, TTSPlayer.TTSListener l) {
        super(l);
        this.configProvider = configProvider;
        mediaPlayer = new MediaPlayer();

        // Below API 26 the stream type is set directly; newer versions describe the audio with
        // AudioAttributes of content type music.
        if (Build.VERSION.SDK_INT < 26) {
            //noinspection deprecation
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            AudioAttributes aa = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
            mediaPlayer.setAudioAttributes(aa);
        }

        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        // onReady fires from the constructor only when a listener exists and the provider reports
        // a base URL.
        if (l != null && isConfigured()) {
            l.onReady(this);
        }
    }

    @Override
    public void stop() {
        // Code 0 marks a normal stop; when nothing is loading or playing, no callback is made.
        stopWithError(0);
    }

    @Override
    public boolean supportsCapability() {
        return false;
    }

    @Override
    public void play(TTSData data) {
        // buildUrl returns null for null data or after release, and startLoading then returns
        // without any callback.
        String newUrl = buildUrl(data);
        startLoading(newUrl);
    }

    @Override
    public void release() {
        // stop runs first so an active request is reported while the listener is still set;
        // afterwards the provider is null, so isConfigured returns false and play builds no URL.
        stop();

        listener = null;
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.release();
        configProvider = null;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returns true when an active request was stopped; when idle it returns false, and
        // MediaPlayer then calls onCompletion, which finds nothing busy.
        return stopWithError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        startPlayback();
    }

    @Override
    public void onIdle() {
        //nothing to do
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        stopWithError(0);
    }

    @Override
    public float getSpeed() {
        // With no request made yet, the default rate 1 is reported.
        if (url == null) {
            return 1f;
        }

        // The value came from getSpeedString, so a URL with speed=1.5 yields 1.5f.
        String speed = Uri.parse(url).getQueryParameter("speed");
        return speed == null ? 1f : Float.parseFloat(speed);
    }

    @Override
    public String toString() {
        return url;
    }

    @Override
    public String getLang() {
        if (url == null) {
            return null;
        }

        // This is the server code from getServerLang, which can differ from the lang given in
        // TTSData.
        return Uri.parse(url).getQueryParameter("lang");
    }

    @Override
    public boolean isBusy() {
        return preparing || playing;
    }

    @Override
    public boolean isConfigured() {
        return configProvider != null && configProvider.getBaseUrl() != null;
    }

    @Override
    public boolean isLengthValid(String text) {
        // Accepts lengths from 1 up to the provider limit inclusive; with a limit of 500, 500
        // characters pass and 501 fail.
        return text != null && configProvider != null
            && text.length() > 0
            && text.length() <= configProvider.getMaxTextLength();
    }

    @Override
    public boolean isLangSupported(String lang) {
        return lang != null && configProvider != null &&
            configProvider.getServerLang(lang) != null;
    }

    private void startPlayback() {
        // The flag and onPlaybackStarted come before start, so listeners already see the player as
        // busy.
        playing = true;
        if (listener != null) {
            listener.onPlaybackStarted(this);
        }

        mediaPlayer.start();
    }

    private void startLoading(String url) {
        // A busy player drops the new request instead of interrupting it; a caller must stop
        // first.
        if (url == null || isBusy()) {
            return;
        }

        // State and onLoadingStarted are set before the MediaPlayer calls, so that a failure in
        // the try block reaches stopWithError with preparing set.
        this.url = url;
        preparing = true;
        if (listener != null) {
            listener.onLoadingStarted(this);
        }

        try {
            // stop and reset bring the MediaPlayer back to the idle state that setDataSource
            // needs; prepareAsync later ends in onPrepared or onError.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this.url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any setup failure resets the player and reports error code 2 through onStopped.
            stopWithError(2);
        }
    }

    private boolean stopWithError(int errorCode) {
        if (!isBusy()) {
            return false;
        }

        // A pending load is dropped with reset, while active playback is only paused.
        if (preparing) {
            preparing = false;
            mediaPlayer.reset();
        } else {
            playing = false;
            mediaPlayer.pause();
        }

        if (listener != null) {
            listener.onStopped(this, errorCode);
        }

        return true;
    }

    private String buildUrl(TTSData data) {
        if (data == null || configProvider == null) {
            return null;
        }

        // The base URL's path is replaced with /tts, and the text, mapped language and one-decimal
        // speed are added as query parameters along with fixed format and client values, for
        // example speed=1.0 for a speed of 1f.
        return Uri.parse(configProvider.getBaseUrl())
            .buildUpon()
            .path("/tts")
            .appendQueryParameter("text", data.text)
            .appendQueryParameter("lang", configProvider.getServerLang(data.lang))
            .appendQueryParameter("speed", data.getSpeedString())
            .appendQueryParameter("format", "mp3")
            .appendQueryParameter("quality", "hi")
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("application", "translate")
            .build()
            .toString();
    }

    // TTSPlayer's abstract operations, handed on to this player's own names above.

    @Override
    public void speak(SpeechData data) {
        if (data == null) {
            return;
        }
        // isOffline fills requiresCapability, which play and buildUrl do not use.
        play(new TTSData(data.getText(), data.getLanguage(), data.getSpeed(), data.isOffline()));
    }

    @Override
    public void stopPlayback() {
        stop();
    }

    @Override
    public String getLanguage() {
        return getLang();
    }

    @Override
    public boolean isReady() {
        return isConfigured();
    }

    @Override
    public boolean isSpeaking() {
        return isBusy();
    }

    @Override
    public boolean isTextValid(String text) {
        return isLengthValid(text);
    }

    @Override
    public boolean isLanguageSupported(String language) {
        return isLangSupported(language);
    }

    /**
     * Speech comes from the server, never from the device's engine.
     */
    @Override
    public boolean isNativeEngine() {
        return false;
    }
}
