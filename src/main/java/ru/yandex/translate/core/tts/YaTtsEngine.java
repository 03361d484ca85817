/*
 * A TtsEngine that plays speech fetched by TtsSoundFetcher through a single MediaPlayer on the
 * music stream. prepare fetches a file descriptor, sets it as the data source and prepares
 * synchronously. play then starts the player, and stop cancels the fetch and resets the player so
 * it can be prepared again. Playback end and player errors reset the player and are passed to the
 * speak listener. release frees the player permanently.
 */
package ru.yandex.translate.core.tts;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileDescriptor;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.tts.interactors.YaTtsLocaleProvider;
import ru.yandex.translate.core.tts.models.TtsHolder;

class YaTtsEngine implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, TtsEngine {

    private final Context context;
    private volatile MediaPlayer player;
    private volatile TtsSoundFetcher soundFetcher;
    private volatile TtsSpeakListener speakListener;

    YaTtsEngine(Context context) {
        this.context = context;

        // One player is reused across requests; stop and both callbacks reset it to the idle state
        // that setDataSource requires.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
    }

    @Override
    public void setSpeakListener(TtsSpeakListener speakListener) {
        this.speakListener = speakListener;
    }

    @Override
    public int prepare(TtsHolder holder) {
        Log.d("Preparing online TTS");
        // A new fetcher is made for each request; the field keeps it so stop can cancel the fetch.
        soundFetcher = new TtsSoundFetcher(context, holder);

        FileDescriptor fd = soundFetcher.fetchSound();

        if(fd == null) {
            // Both a missing sound and a rejected data source return 6; a failed prepare returns
            // 3, the same code that onError sends.
            return 6;
        }

        try {
            player.setDataSource(fd);

        } catch (Exception e) {
            Log.d(e.getMessage());
            return 6;
        }

        try {
            player.prepare();

        } catch (Exception e) {
            return 3;
        }

        // -1 means no error
        return -1;
    }

    @Override
    public String getLocaleCode(String lang) {
        return new YaTtsLocaleProvider().getLocale(lang);
    }

    @Override
    public void play() {
        Log.d("Playing online TTS");

        try {
            player.start();

        } catch (Exception e) {
            Log.d(e.getMessage());
        }
    }

    @Override
    public void stop() {
        if(soundFetcher != null) {
            soundFetcher.cancel();
        }

        stopIfPlaying();
        // reset runs even if stopping failed, which returns the player to idle.
        player.reset();
    }

    private void stopIfPlaying() {
        try {
            if (player.isPlaying()) {
                player.stop();
            }

        } catch (IllegalStateException e) {
            Log.exception(e);
            LoggerHelper.reportError(e);
        }
    }

    @Override
    public void release() {
        player.release();
        // After this, prepare, play and stop would dereference a null player, so release must be
        // the last call.
        player = null;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();

        if(speakListener != null) {
            speakListener.onError(3);
        }

        // Returning true tells MediaPlayer the error was handled, so onCompletion does not also
        // fire for it.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.reset();

        if(speakListener != null) {
            // Completion is reported through onPrepared with a null holder, as NativeTtsEngine does.
            speakListener.onPrepared(null);
        }
    }

    @Override
    public boolean isLangAvailable(String lang, TypeSoundTts typeSound) {
        // Reports every language as available, whatever the arguments.
        return true;
    }
}
