/*
 * Streams synthesized speech from a web service through one MediaPlayer. speak builds a request
 * URL from the provider and the request and prepares it asynchronously; onPrepared starts
 * playback, and completion, an error or stop end it through stopPlayback. The preparing and
 * playing flags form isBusy, and the last URL is kept so getRate and getVoiceName can read its
 * parameters. release frees the MediaPlayer and drops the provider, after which isReady, canPlay
 * and isValidText all return false.
 */
package ru.yandex.translate.core.tts;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

public class TTSOnlinePlayer extends TTSPlayer implements MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {

    private TTSOnlinePlayer$TTSConfigProvider configProvider;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean playing;
    private boolean preparing;

    public TTSOnlinePlayer(TTSOnlinePlayer$TTSConfigProvider configProvider, TTSPlayer$TTSListener listener) {
        super(listener);
        this.configProvider = configProvider;
        mediaPlayer = new MediaPlayer();
        // Below API 26 the legacy music stream type is set; newer devices use AudioAttributes with
        // music content.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        }
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        // Readiness depends only on the provider's base URL, so onReady is sent straight from the
        // constructor when a URL is set.
        if (listener != null && isReady()) {
            listener.onReady(this);
        }
    }

    private boolean stopPlayback(int errorCode) {
        // Returns whether anything was stopped, which onError passes on as its handled flag. While
        // preparing, reset drops the pending prepareAsync; once playing, pause halts output.
        if (isBusy()) {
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

        return false;
    }

    private String buildUrl(TTSData data) {
        // A null here makes startPlayback do nothing, so speak silently ignores a null request or
        // a released player.
        if (data == null || configProvider == null) {
            return null;
        }

        Uri uri = Uri.parse(configProvider.getBaseUrl());
        // path replaces any path in the base URL. appendQueryParameter percent-encodes the text,
        // and speed comes from formatSpeed, so 1f gives speed=1.0.
        return uri.buildUpon()
                  .path("/tts")
                  .appendQueryParameter("text", data.text)
                  .appendQueryParameter("lang", configProvider.getLanguageCode(data.language))
                  .appendQueryParameter("speed", data.formatSpeed())
                  .appendQueryParameter("format", "mp3")
                  .appendQueryParameter("quality", "hi")
                  .appendQueryParameter("platform", "android")
                  .appendQueryParameter("application", "translate")
                  .build()
                  .toString();
    }

    private void startPlayback(String url) {
        // The busy check ignores a new speak while one request is loading or playing.
        if (url == null || isBusy()) {
            return;
        }

        // The URL is stored before preparing, so getRate and getVoiceName describe this request
        // even if it fails.
        this.url = url;
        preparing = true;

        if (listener != null) {
            listener.onLoading(this);
        }

        try {
            // reset returns the MediaPlayer to the idle state that setDataSource requires,
            // whatever the last playback left behind.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this.url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure here, such as an illegal state or a bad source, ends the request with
            // code 2 and onStopped.
            stopPlayback(2);
        }
    }

    private void beginPlayback() {
        playing = true;

        if (listener != null) {
            listener.onStarted(this);
        }

        mediaPlayer.start();
    }

    @Override
    public void stop() {
        stopPlayback(0);
    }

    @Override
    public void speak(TTSData request) {
        startPlayback(buildUrl(request));
    }

    @Override
    public boolean isValidText(String text) {
        if (text == null || configProvider == null) {
            return false;
        }

        int length = text.length();
        // The limit comes from the provider; with a limit of 500, a 501-character text is
        // rejected.
        return length > 0 && length <= configProvider.getMaxTextLength();
    }

    /**
     * This player caches nothing, so there is nothing to clear.
     */
    @Override
    public void clearCache() {

    }

    @Override
    public boolean canPlay(String lang) {
        // A language counts as playable whenever the provider maps it to a service code; the
        // network is not checked.
        return lang != null && configProvider != null && configProvider.getLanguageCode(lang) != null;
    }

    @Override
    public void release() {
        // Stops before the listener is cleared, so the owner hears a final onStopped.
        stop();

        listener = null;
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.release();
        configProvider = null;
    }

    @Override
    public float getRate() {
        // Reads the speed back from the last URL, so speed=1.5 gives 1.5; returns 1 when no
        // request has been made. The value was written by formatSpeed with a dot decimal mark.
        if (url == null) {
            return 1f;
        }

        Uri uri = Uri.parse(url);
        String speed = uri.getQueryParameter("speed");
        if (speed == null) {
            return 1f;
        }

        return Float.parseFloat(speed);
    }

    @Override
    public String getVoiceName() {
        if (url == null) {
            return null;
        }

        // Returns the service language code from the URL rather than an engine voice.
        return Uri.parse(url).getQueryParameter("lang");
    }

    @Override
    public boolean isBusy() {
        return preparing || playing;
    }

    @Override
    public boolean isReady() {
        // Ready as soon as a base URL exists; reachability is not checked.
        return configProvider != null && configProvider.getBaseUrl() != null;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion ends through stopPlayback, so the listener gets onStopped with code 0.
        stopPlayback(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false when idle lets MediaPlayer go on to call onCompletion.
        return stopPlayback(1);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // preparing is cleared first, so beginPlayback's playing flag keeps isBusy true and a
        // later stop pauses instead of resetting.
        preparing = false;
        beginPlayback();
    }

    @Override
    public String toString() {
        // The last requested URL, or null before the first request.
        return url;
    }
}
